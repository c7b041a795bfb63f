/*
 * Builds streaming chat requests and turns one JSON payload into a ResultResponse. buildRequest
 * picks the model from a flag and always turns streaming on. parseResponse reads id and model from
 * the top level and, from the first element of choices only, the delta's content and
 * reasoning_content; values that are not already JSON objects or arrays are converted with
 * JSON.toJSON.
 */
package app.chat.api;

import java.util.ArrayList;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;

import app.util.Logger;

import app.request.ChatRequest;

import app.data.model.ResultResponse;

public final class ChatRequestFactory {
    public static final ChatRequestFactory INSTANCE = new ChatRequestFactory();
    public static final int $stable = 0;

    public static ChatRequest buildRequest(ArrayList messages, boolean useReasoner) {
        // Logs the full message list as JSON on every build.
        Logger.logError("messages:" + JSON.toJSONString(messages));
        ChatRequest chatRequest = new ChatRequest();
        chatRequest.setStream(true);
        chatRequest.setModel(useReasoner ? "deepseek-reasoner" : "deepseek-chat");
        chatRequest.setMessages(messages);
        return chatRequest;
    }

    /**
     * Example: {"id":"a","model":"m","choices":[{"delta":{"content":"Hi"}}]} gives id a, model m,
     * content Hi and reasoningContent null, since getString returns null for an absent key.
     */
    public static ResultResponse parseResponse(String data) {
        ResultResponse resultResponse = new ResultResponse();
        Object parsed = JSON.parse(data);
        JSONObject json;
        if (parsed instanceof JSONObject) {
            json = (JSONObject) parsed;
        } else {
            try {
                json = (JSONObject) JSON.toJSON(parsed);
            } catch (RuntimeException e) {
                // A top-level value that cannot be cast to a JSON object surfaces as a
                // JSONException wrapping the cast failure.
                throw new JSONException("can not cast to JSONObject.", e);
            }
        }
        String id = json.getString("id");
        String model = json.getString("model");
        resultResponse.setId(id);
        resultResponse.setModel(model);
        Object choicesValue = json.get("choices");
        // choices may arrive as an array, as a JSON string holding an array, or as another value
        // converted by toJSON.
        JSONArray choices = choicesValue instanceof JSONArray ? (JSONArray) choicesValue : choicesValue instanceof String ? (JSONArray) JSON.parse((String) choicesValue) : (JSONArray) JSON.toJSON(choicesValue);
        // With an empty array, content and reasoningContent stay unset; later choices are never
        // read.
        if (choices.size() > 0) {
            Object firstChoice = choices.get(0);
            JSONObject choice = firstChoice instanceof JSONObject ? (JSONObject) firstChoice : (JSONObject) JSON.toJSON(firstChoice);
            Object deltaValue = choice.get("delta");
            JSONObject delta;
            if (deltaValue instanceof JSONObject) {
                delta = (JSONObject) deltaValue;
            } else if (deltaValue instanceof String) {
                Object parsedDelta = JSON.parse((String) deltaValue);
                if (parsedDelta instanceof JSONObject) {
                    delta = (JSONObject) parsedDelta;
                } else {
                    try {
                        delta = (JSONObject) JSON.toJSON(parsedDelta);
                    } catch (RuntimeException e) {
                        throw new JSONException("can not cast to JSONObject.", e);
                    }
                }
            } else {
                delta = (JSONObject) JSON.toJSON(deltaValue);
            }
            String content = delta.getString("content");
            String reasoningContent = delta.getString("reasoning_content");
            resultResponse.setContent(content);
            resultResponse.setReasoningContent(reasoningContent);
        }
        return resultResponse;
    }
}
