package common;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The app's base screen: every activity of the app extends it.
 */
public class BaseActivity extends AppCompatActivity {
}
