// Stand-in for the support library's fragment (outside code that cannot be had): holds its arguments.
package support.app.fragment.base;

import android.os.Bundle;

public class Value {
    private Bundle arguments;

    public Bundle getArguments() {
        return arguments;
    }

    public void setArguments(Bundle arguments) {
        this.arguments = arguments;
    }
}
