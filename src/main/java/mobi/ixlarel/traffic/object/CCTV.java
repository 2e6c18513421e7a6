/*
 * Holds one camera's id, description, picture address, position and roads. Being Serializable lets
 * it travel in fragment arguments, and loadImage fetches the picture on a new thread for an
 * ImageView.
 */
package mobi.ixlarel.traffic.object;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.widget.ImageView;

import java.io.IOException;
import java.io.InputStream;
import java.io.Serializable;
import java.net.URL;
import java.util.List;

public class CCTV implements Serializable {
	public String id, desc, url;
	public double latitude, longitude;
	/**
	 * Serializing a CCTV also serializes this list, so it must be a serializable List
	 * implementation.
	 */
	public List<String> roads;
	public boolean loaded;

	public CCTV(String id, String desc, String url, double latitude, double longitude, List<String> roads) {
		this.id = id;
		this.desc = desc;
		this.url = url;
		this.latitude = latitude;
		this.longitude = longitude;
		this.roads = roads;
	}

	public void loadImage(Context context, ImageView imageView) {
		// Reads the picture off the main thread; an unreadable one leaves the view as it is.
		Handler main = new Handler(context.getMainLooper());
		new Thread(() -> {
			try (InputStream is = new URL(url).openStream()) {
				Bitmap bitmap = BitmapFactory.decodeStream(is);
				// Null means the data could not be decoded. The view is set through a post because
				// views belong to the main thread.
				if (bitmap != null) main.post(() -> imageView.setImageBitmap(bitmap));
			} catch (IOException ignored) {
			}
		}).start();
	}
}
