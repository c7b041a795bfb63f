package processing;

/** A step that takes a file path and gives back the path of its result. */
public interface Processor {
    String process(String path);
}
