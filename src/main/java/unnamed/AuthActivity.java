package unnamed;

import android.widget.TextView;

import com.xxxlin.core.activity.BaseActivity;

/**
 * Verifies a phone number by a code; {@link #codeView} counts down until a new code may be sent.
 */
public class AuthActivity extends BaseActivity {
    public TextView codeView;
}
