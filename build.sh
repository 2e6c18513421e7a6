# Puts the AARs, aapt's R and stubs/ in target/classes.
set -e
cd target
mkdir -p aar gen
S= P=
for a in dependency/*.aar; do
	d=aar/$(basename $a .aar)
	unzip -qo $a -d $d
	[ ! -f $d/classes.jar ] || unzip -qo $d/classes.jar -d classes
	[ ! -d $d/res ] || S="$S -S $d/res"
	P=$P:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' $d/AndroidManifest.xml)
done
aapt package -f -m -J gen -M ../src/main/AndroidManifest.xml -S ../src/main/res $S -A ../src/main/assets -I /usr/share/android-framework-res/framework-res.apk --auto-add-overlay -F app.apk --extra-packages ${P#:}
javac -d classes -cp classes:$1 $(find gen ../stubs -name '*.java')
