/*
 * Parses a FindFragment page response string into an InfoEntity with Gson and passes its data to
 * the fragment. Parse failures go through LoadDataErrorListener with the same load type, so the
 * page number and loading state roll back as they would after a network error.
 */
package unnamed;

import com.android.volley.ParseError;
import com.android.volley.Response;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.norvevio.norvevio.entity.InfoEntity;
import com.norvevio.norvevio.ui.FindFragment;

public class LoadDataResponseListener implements Response.Listener {
    final FindFragment fragment;
    /**
     * Load type, passed on unchanged to fragment.loadData or to the error path.
     */
    private final int page;

    public LoadDataResponseListener(FindFragment findFragment, int i) {
        fragment = findFragment;
        page = i;
    }

    /**
     * The response must be a String; any other type fails the cast with ClassCastException.
     */
    public void onResponse(final Object response) {
        parseResponse((String) response);
    }

    public void parseResponse(String str) {
        InfoEntity infoEntity = null;
        try {
            // Keeps text from the first "{" and drops the final character, so x({"a":1}) becomes
            // {"a":1}. Without any "{", substring throws and the page counts as failed.
            String value = str.substring(str.indexOf("{"), str.length() - 1);
            Gson gson = new Gson();
            infoEntity = gson.fromJson(value, InfoEntity.class);
        } catch (JsonSyntaxException | StringIndexOutOfBoundsException e) {
            e.printStackTrace();
            new LoadDataErrorListener(fragment, page).onErrorResponse(new ParseError(e));
            return;
        }
        fragment.loadData(page, infoEntity.getData());
    }
}
