package ru.welrotro.moon.billing.yookassa.sdk;

/**
 * The same screens as YookassaPurchaseTokenActivityPhone, under its own manifest entry for tablets.
 */
public class YookassaPurchaseTokenActivityTablet extends YookassaPurchaseTokenActivityPhone
{
}
