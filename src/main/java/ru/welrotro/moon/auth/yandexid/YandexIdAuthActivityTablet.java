package ru.welrotro.moon.auth.yandexid;

/**
 * The same login as YandexIdAuthActivityPhone, under its own manifest entry for tablets.
 */
public class YandexIdAuthActivityTablet extends YandexIdAuthActivityPhone
{
}
