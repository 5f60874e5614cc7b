/*
 * Drives both sign-in flows under Robolectric without real screens. A plain activity stands in for
 * the game, and the test registers itself as both listeners. Each flow is followed from the game's
 * SignIn call to the activity it starts, then to the sign-in screen that activity opens, whose
 * result the test feeds back. Successes are recorded as given and every error as the word error.
 */
package ru.welrotro.moon.auth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import ru.welrotro.moon.auth.googleid.GoogleIdAuth;
import ru.welrotro.moon.auth.googleid.GoogleIdAuthActivity;
import ru.welrotro.moon.auth.googleid.IGoogleSignInListener;
import ru.welrotro.moon.auth.yandexid.ISignInListener;
import ru.welrotro.moon.auth.yandexid.YandexIdAuth;
import ru.welrotro.moon.auth.yandexid.YandexIdAuthActivityPhone;
import ru.welrotro.moon.auth.yandexid.YandexIdAuthActivityTablet;

@RunWith(RobolectricTestRunner.class)
public class SignInTest implements IGoogleSignInListener, ISignInListener {
    /**
     * One list serves both flows because SignInSuccess and SignInError have the same signatures in
     * both listener interfaces, so one method implements each.
     */
    private final List<String> events = new ArrayList<>();
    private Activity game;

    @Before
    public void setUp() {
        game = Robolectric.buildActivity(Activity.class).setup().get();
        GoogleIdAuth.SetListener(this);
        YandexIdAuth.SetListener(this);
    }

    @Override
    public void SignInSuccess(String result) {
        events.add(result);
    }

    @Override
    public void SignInError(String error) {
        events.add("error");
    }

    /** Hands the sign-in screen that the activity started the given result. */
    private static void answerSignInScreen(Activity activity, int resultCode, Intent result) {
        // The sign-in screen is the intent the activity started for a result in onCreate;
        // receiveResult delivers the given result to its onActivityResult.
        Intent screen = shadowOf(activity).getNextStartedActivityForResult().intent;
        shadowOf(activity).receiveResult(screen, resultCode, result);
        // Both activities finish in every branch, so this holds for success and failure alike.
        assertTrue(activity.isFinishing());
    }

    private GoogleIdAuthActivity startGoogleSignIn() {
        GoogleIdAuth.SignIn(game);
        // GoogleIdAuth.SignIn is expected to start GoogleIdAuthActivity for a result, while the
        // Yandex tests read a plain start.
        Intent started = shadowOf(game).getNextStartedActivityForResult().intent;
        return Robolectric.buildActivity(GoogleIdAuthActivity.class, started).setup().get();
    }

    @Test
    public void googleSignInReachesSuccessWithTheAccount() {
        GoogleIdAuthActivity activity = startGoogleSignIn();
        answerSignInScreen(activity, Activity.RESULT_OK, new Intent()
                .putExtra("id", "1077").putExtra("email", "player@example.com").putExtra("id_token", "eyJ.tok"));
        // The id_token extra becomes the json key token, and the listener gets one json string
        // rather than three values.
        assertEquals(List.of("{\"id\":\"1077\",\"email\":\"player@example.com\",\"token\":\"eyJ.tok\"}"), events);
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
    }

    @Test
    public void googleSignInCancelledReachesError() {
        GoogleIdAuthActivity activity = startGoogleSignIn();
        // A null result intent stands for a cancel, which must still reach the error callback.
        answerSignInScreen(activity, Activity.RESULT_CANCELED, null);
        assertEquals(List.of("error"), events);
        assertEquals(Activity.RESULT_CANCELED, shadowOf(activity).getResultCode());
    }

    @Test
    public void yandexSignInReachesSuccessWithTheCode() {
        YandexIdAuth.SignIn(game);
        Intent started = shadowOf(game).getNextStartedActivity();
        assertEquals(YandexIdAuthActivityPhone.class.getName(), started.getComponent().getClassName());
        Activity activity = Robolectric.buildActivity(YandexIdAuthActivityPhone.class, started).setup().get();
        answerSignInScreen(activity, Activity.RESULT_OK, new Intent().putExtra("code", "5501"));
        // Yandex passes the code on as it is, with no json around it.
        assertEquals(List.of("5501"), events);
    }

    @Test
    @Config(qualifiers = "sw800dp")
    public void yandexSignInOnTabletStartsTheTabletActivity() {
        YandexIdAuth.SignIn(game);
        Intent started = shadowOf(game).getNextStartedActivity();
        // Under sw800dp, SignIn must pick the tablet entry, which runs the phone activity's code;
        // a cancel still ends in the error callback.
        assertEquals(YandexIdAuthActivityTablet.class.getName(), started.getComponent().getClassName());
        Activity activity = Robolectric.buildActivity(YandexIdAuthActivityTablet.class, started).setup().get();
        answerSignInScreen(activity, Activity.RESULT_CANCELED, null);
        assertEquals(List.of("error"), events);
    }
}
