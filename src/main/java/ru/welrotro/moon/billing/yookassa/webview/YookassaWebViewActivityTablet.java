package ru.welrotro.moon.billing.yookassa.webview;

/**
 * The same payment page as YookassaWebViewActivityPhone, under its own manifest entry for tablets.
 */
public class YookassaWebViewActivityTablet extends YookassaWebViewActivityPhone {
}
