/*
 * A user's bank card, giving the bank name, logo, card number, cardholder and opening branch, all
 * read-only Strings.
 */
package com.calrenor.resale.mine.bean;

import com.obridor.baselib.bean.BaseModel;

/**
 * A bank card of the user.
 */
public class CardBankBean extends BaseModel {

    private String bankName;
    private String bankLogo;
    /**
     * The card number is a String, so long digit runs and leading zeros are kept as given.
     */
    private String bankCard;
    private String cardholder;
    private String openingBank;

    public String getBankName() {
        return bankName;
    }

    public String getBankLogo() {
        return bankLogo;
    }

    public String getBankCard() {
        return bankCard;
    }

    public String getCardholder() {
        return cardholder;
    }

    public String getOpeningBank() {
        return openingBank;
    }
}
