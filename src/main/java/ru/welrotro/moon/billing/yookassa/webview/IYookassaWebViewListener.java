/*
 * One of these is called each time YookassaWebViewActivityPhone finishes itself.
 */
package ru.welrotro.moon.billing.yookassa.webview;

/**
 * Implemented by the game: the payment page reached return_url, or the payer went back.
 */
public interface IYookassaWebViewListener {
    void Complete();

    void Cancelled();
}
