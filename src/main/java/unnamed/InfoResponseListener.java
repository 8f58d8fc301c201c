/*
 * Parses a raw info response string into an InfoEntity with Gson and hands its data to the
 * fragment for the given request type. Malformed input goes down the same error path as a network
 * failure.
 */
package unnamed;

import com.android.volley.ParseError;
import com.android.volley.Response;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.norvevio.norvevio.entity.InfoEntity;
import com.norvevio.norvevio.ui.InfoFragment;

public class InfoResponseListener implements Response.Listener {
    final InfoFragment fragment;
	
	private final int requestType;
	public InfoResponseListener(InfoFragment frag,int requestType) {
	    fragment= frag;
		this.requestType = requestType;
	}

	@Override
	public void onResponse(Object response) {
		parseResponse((String) response);
	}
	
	public void parseResponse(String json) {
		InfoEntity entity = null;
		// The text is cut from the first '{' up to, but not including, the last character, so
		// cb({"a":1}) becomes {"a":1}. With no '{', indexOf gives -1 and substring throws
		// StringIndexOutOfBoundsException, which is caught below.
		try {
			// strip the wrapper around the JSON object
	        json = json.substring(json.indexOf("{"), json.length()-1);
        	entity = new Gson().fromJson(json, InfoEntity.class);
        } catch (JsonSyntaxException | StringIndexOutOfBoundsException e) {
	        e.printStackTrace();
	        // Reusing InfoErrorListener applies the same refresh cleanup and page rollback as a
	        // network error.
	        new InfoErrorListener(fragment, requestType).onErrorResponse(new ParseError(e));
	        return;
        }
		fragment.loadData(requestType,entity.getData());
	}
}
