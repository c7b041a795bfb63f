package app.request;

/**
 * Body of wx/login: the code the WeChat app handed back.
 */
public final class CodeLoginRequest {
    private String code;

    public CodeLoginRequest(String code) {
        this.code = code;
    }
}
