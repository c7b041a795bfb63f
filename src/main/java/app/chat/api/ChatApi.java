/*
 * Declares one streaming POST to /chat/completions; @Streaming lets the caller read the body as it
 * arrives instead of buffering it.
 */
package app.chat.api;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Streaming;

import okhttp3.ResponseBody;

import app.request.ChatRequest;

public interface ChatApi {
    @POST("/chat/completions")
    @Streaming
    Call<ResponseBody> createChatCompletion(@Body ChatRequest request);
}
