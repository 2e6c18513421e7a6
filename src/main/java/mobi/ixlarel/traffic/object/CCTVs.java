/*
 * Loads the camera list from the bundled cctv.json asset into this list, building each entry's
 * image URL from its key and wrapping its single road in a one-element list. The listener
 * constructor fills the list first and then calls onReady on the same thread, so the callback sees
 * the loaded list.
 */
package mobi.ixlarel.traffic.object;

import android.content.Context;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CCTVs extends ArrayList<CCTV> {

	public CCTVs(Context context, CCTVListener listener) {
		this(context);
		listener.onReady(this);
	}

	public CCTVs(Context context) {
		try {
			InputStream is = context.getAssets().open("cctv.json");
			int size = is.available();
			byte[] buffer = new byte[size];
			is.read(buffer);
			is.close();
			String json = new String(buffer);
			JSONArray jsonArray = new JSONArray(json);
			for (int i = 0; i < jsonArray.length(); i++) {
				JSONObject jsonObject = jsonArray.getJSONObject(i);
				List<String> roads = new ArrayList<>();
				roads.add(jsonObject.getString("road"));
				add(new CCTV(
						jsonObject.getString("id"),
						jsonObject.getString("desc"),
						String.format("http://pws.trafficwise.org/pullover/%s.jpg", jsonObject.getString("key")),
						jsonObject.getDouble("latitude"),
						jsonObject.getDouble("longitude"),
						roads
				));
			}
		} catch (IOException | JSONException ex) {
			// A read or parse failure aborts construction with an unchecked exception, so no
			// partially filled list is returned.
			throw new RuntimeException();
		}
	}

	public interface CCTVListener {
		public void onReady(CCTVs cctvs);
	}
}
