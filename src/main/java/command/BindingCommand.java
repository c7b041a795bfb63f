package command;

import app.binding.command.ValueCallback;
import app.binding.command.VoidCallback;

/**
 * A command that a layout binds to a view event: it runs a VoidCallback on execute() or hands a
 * value to a ValueCallback on execute(value).
 */
public class BindingCommand<T> {
    private final VoidCallback execute;
    private final ValueCallback<T> consumer;

    public BindingCommand(VoidCallback execute) {
        this.execute = execute;
        this.consumer = null;
    }

    public BindingCommand(ValueCallback<T> consumer) {
        this.execute = null;
        this.consumer = consumer;
    }

    public void execute() {
        if (execute != null) {
            execute.call();
        }
    }

    public void execute(T parameter) {
        if (consumer != null) {
            consumer.call(parameter);
        }
    }
}
