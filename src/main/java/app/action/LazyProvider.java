package app.action;

import app.chat.api.ChatApi;
import app.chat.api.RetrofitClient;
import functional.callback.Action;

/**
 * Initializers of the app's lazy values; the kind picks which. Kind 11: the AI chat service, made
 * from the chat client's Retrofit.
 */
public final class LazyProvider implements Action {
    public final int kind;

    public LazyProvider(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            default:
                return RetrofitClient.retrofit.create(ChatApi.class);
        }
    }
}
