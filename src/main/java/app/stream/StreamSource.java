package app.stream;

/**
 * Glide's DataRewinder.Factory data class: the input type a holder rewinds.
 */
public interface StreamSource {
    Class getInputType();
}
