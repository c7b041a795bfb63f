package contract;

/**
 * The screen that hosts the text-mark fragment (MarkTextUI).
 */
public interface TextMarkUi {
}
