package app.graphics;

/**
 * The scoreboard's card colours: player i gets COLORS[i] (at most 20 players).
 */
public final class ImageUtils {
    public static final String[] COLORS = {
            "#E53935", "#1E88E5", "#43A047", "#FB8C00", "#8E24AA",
            "#00ACC1", "#F4511E", "#3949AB", "#7CB342", "#D81B60",
            "#6D4C41", "#00897B", "#FDD835", "#5E35B1", "#C0CA33",
            "#039BE5", "#546E7A", "#FFB300", "#8D6E63", "#26A69A"};
}
