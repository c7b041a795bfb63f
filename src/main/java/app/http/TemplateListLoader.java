package app.http;

/** Turns one response value into another (a response body into a fully read copy). */
public interface TemplateListLoader {
    Object loadScope(Object value);
}
