/*
 * A tokenization ends in one of the two PurchaseToken calls, and a confirmation ends in one of the
 * three Confirm calls.
 */
package ru.welrotro.moon.billing.yookassa.sdk;

/**
 * Implemented by the game. paymentMethod is the bit of the method the payer chose (1 YOO_MONEY,
 * 2 BANK_CARD, 4 SBERBANK, 8 SBP).
 */
public interface IYookassaPurchaseTokenListener
{
    void PurchaseTokenSuccess(int paymentMethod, String token);

    void PurchaseTokenError(String error);

    void ConfirmSuccess();

    void ConfirmCancel();

    void ConfirmFail(String error);
}
