/*
 * Wraps the guess_you_like_it list of GoodsBean entries with a getter and setter; the list stays
 * null until set.
 */
package com.calrenor.resale.goods.bean;

import com.obridor.baselib.bean.BaseModel;

import java.util.List;

public class RecommendGoodBean extends BaseModel {


    private List<GoodsBean> guess_you_like_it;

    public List<GoodsBean> getGuess_you_like_it() {
        return guess_you_like_it;
    }

    public void setGuess_you_like_it(List<GoodsBean> guess_you_like_it) {
        this.guess_you_like_it = guess_you_like_it;
    }

}
