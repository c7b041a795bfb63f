/*
 * Builds one of two API calls from a text, chosen by type. Type 0 requests a channel key for the
 * text, and any other value sends the text as the source of a TranslateRequest. The call is
 * created each time invoke runs.
 */
package app.image.tools;

import app.network.RequestHelper;
import app.request.TranslateRequest;
import functional.callback.Action;

public final class TextQueryTask implements Action {

    public final String text;
    public final int type;

    public TextQueryTask(String str, int i) {
        this.type = i;
        this.text = str;
    }

    @Override
    public final Object invoke() {
        int i = this.type;
        String str = this.text;
        switch (i) {
            case 0:
                return RequestHelper.getApiService().fetchChannelKey(str);
            default:
                TranslateRequest request = new TranslateRequest();
                request.setSourceText(str);
                return RequestHelper.getApiService().translate(request);
        }
    }
    
}
