/*
 * Mutable description of one document file with a name, a path, a page number and two type flags.
 * The PDF and Word flags are set separately, so the class does not keep them exclusive: both may
 * be true or both false.
 */
package app.model;

public final class DocumentInfo {

    private String fileName;
    private boolean isPdf;
    private boolean isWord;
    private int pageNumber;
    private String path;

    public String getFileName() {
        return fileName;
    }

    public int getPageNumber() {
        return pageNumber;
    }

    public String getPath() {
        return path;
    }

    public boolean isPdf() {
        return isPdf;
    }

    public boolean isWord() {
        return isWord;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public void setPageNumber(int pageNumber) {
        this.pageNumber = pageNumber;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public void setPdf(boolean pdf) {
        isPdf = pdf;
    }

    public void setWord(boolean word) {
        isWord = word;
    }
}
