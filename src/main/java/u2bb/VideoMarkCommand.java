/*
 * Fires the video mark model's saveEvent with no value, leaving the save itself to observers of
 * that event.
 */
package u2bb;

import app.binding.command.VoidCallback;
import com.dratefen.toolbox.mvvm.vm.VideoMarkModel;

public final class VideoMarkCommand implements VoidCallback{

    public final VideoMarkModel model;

    public VideoMarkCommand(VideoMarkModel videoMarkModel) {
        model = videoMarkModel;
    }

    @Override
    public void call() {
        model.saveEvent.call();
    }
}
