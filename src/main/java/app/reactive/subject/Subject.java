/*
 * Abstract base that joins the ImageSource superclass with the FileDownloader interface.
 */
package app.reactive.subject;

import app.reactive.FileDownloader;
import app.reactive.ImageSource;

public abstract class Subject extends ImageSource implements FileDownloader {
}
