/*
 * Follows each YookassaSDK call under Robolectric from the game activity to the checkout activity
 * it starts, then to the checkout screen that activity opens. The test feeds that screen a result
 * and checks the listener calls. The test object is the listener and records each call as a short
 * string, so a whole flow is checked as one list. The confirm test runs all three confirm calls on
 * a tablet-sized screen.
 */
package ru.welrotro.moon.billing.yookassa.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.EnumSet;
import java.util.List;
import java.util.function.Consumer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import ru.evtatia.sdk.kassa.payments.Checkout;
import ru.evtatia.sdk.kassa.payments.checkoutParameters.PaymentMethodType;
import ru.evtatia.sdk.kassa.payments.checkoutParameters.PaymentParameters;

@RunWith(RobolectricTestRunner.class)
public class YookassaSDKTest implements IYookassaPurchaseTokenListener {
    private final List<String> events = new ArrayList<>();
    private Activity game;

    @Before
    public void setUp() {
        game = Robolectric.buildActivity(Activity.class).setup().get();
        YookassaSDK.SetListener(this);
    }

    @Override
    public void PurchaseTokenSuccess(int paymentMethod, String token) {
        events.add("token " + paymentMethod + " " + token);
    }

    @Override
    public void PurchaseTokenError(String error) {
        events.add("token error");
    }

    @Override
    public void ConfirmSuccess() {
        events.add("confirm success");
    }

    @Override
    public void ConfirmCancel() {
        events.add("confirm cancel");
    }

    @Override
    public void ConfirmFail(String error) {
        events.add("confirm fail " + error);
    }

    /** Builds the activity that the game's call started. */
    private Activity startedActivity(Class<? extends Activity> expected) {
        // The game's call must start exactly the expected class; building it with that intent runs
        // onCreate, which opens the checkout screen.
        Intent started = shadowOf(game).getNextStartedActivity();
        assertEquals(expected.getName(), started.getComponent().getClassName());
        return Robolectric.buildActivity(expected, started).setup().get();
    }

    private static Intent screenOf(Activity activity) {
        // The checkout screen is the intent the activity started for a result.
        return shadowOf(activity).getNextStartedActivityForResult().intent;
    }

    private void purchase() {
        PurchaseArgs args = PurchaseArgs.create();
        args.setActivity(game);
        args.setMobileKey("live_key");
        args.setShopId("5051");
        // 149.9f is not exact as a float; the tokenization test checks that it still arrives as
        // 149.9.
        args.setPrice(149.9f);
        args.setCurrency("RUB");
        args.setTitle("Crystals");
        // Mask 10 sets bit 2 for BANK_CARD and bit 8 for SBP, per the listener interface's bit
        // list.
        args.setPaymentMethodType(2 | 8);
        YookassaSDK.Purchase(args);
    }

    @Test
    public void purchaseTokenReachesSuccessWithTheMethodBit() {
        purchase();
        Activity activity = startedActivity(YookassaPurchaseTokenActivityPhone.class);
        Intent screen = screenOf(activity);
        PaymentParameters parameters = (PaymentParameters) screen.getSerializableExtra("payment_parameters");
        assertEquals(new BigDecimal("149.9"), parameters.amount());
        assertEquals("Crystals", parameters.title());
        assertEquals(EnumSet.of(PaymentMethodType.BANK_CARD, PaymentMethodType.SBP), parameters.paymentMethodTypes());

        // The screen reports SBP as the chosen method, and the listener receives it as its bit, 8.
        shadowOf(activity).receiveResult(screen, Activity.RESULT_OK, new Intent()
                .putExtra("payment_token", "tok_1").putExtra("payment_method_type", PaymentMethodType.SBP));
        assertEquals(List.of("token 8 tok_1"), events);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void purchaseCancelledReachesTokenError() {
        purchase();
        Activity activity = startedActivity(YookassaPurchaseTokenActivityPhone.class);
        Intent screen = screenOf(activity);
        // A cancel carries no data, and the tokenization branch does not read any.
        shadowOf(activity).receiveResult(screen, Activity.RESULT_CANCELED, null);
        assertEquals(List.of("token error"), events);
    }

    @Test
    @Config(qualifiers = "sw800dp")
    public void eachConfirmModeShowsItsMethodAndReportsItsResult() {
        // Index i pairs each call with the method its screen must show and the result it gets
        // back: ConfirmSberPay with SBERBANK and OK, Confirm3DSecure with BANK_CARD and CANCELED,
        // ConfirmSbp with SBP and RESULT_ERROR.
        List<Consumer<ConfirmArgs>> calls = List.of(
                YookassaSDK::ConfirmSberPay, YookassaSDK::Confirm3DSecure, YookassaSDK::ConfirmSbp);
        PaymentMethodType[] methods = {PaymentMethodType.SBERBANK, PaymentMethodType.BANK_CARD, PaymentMethodType.SBP};
        int[] results = {Activity.RESULT_OK, Activity.RESULT_CANCELED, Checkout.RESULT_ERROR};
        for (int i = 0; i < 3; i++) {
            ConfirmArgs args = ConfirmArgs.create();
            args.setActivity(game);
            args.setUrl("https://confirm.example/" + i);
            args.setMobileKey("live_key");
            args.setShopId("5051");
            calls.get(i).accept(args);

            // On a tablet-sized screen every confirm call starts the tablet activity; each pass
            // takes the next activity the game started.
            Activity activity = startedActivity(YookassaPurchaseTokenActivityTablet.class);
            Intent screen = screenOf(activity);
            assertEquals(methods[i], screen.getSerializableExtra("payment_method_type"));
            assertEquals("https://confirm.example/" + i, screen.getStringExtra("confirmation_url"));
            // Every result carries a description, but only the failure branch reads it, so only
            // the last event includes declined.
            shadowOf(activity).receiveResult(screen, results[i],
                    new Intent().putExtra(Checkout.EXTRA_ERROR_DESCRIPTION, "declined"));
        }
        assertEquals(List.of("confirm success", "confirm cancel", "confirm fail declined"), events);
    }
}
