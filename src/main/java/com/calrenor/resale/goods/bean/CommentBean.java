/*
 * Holds one product review as CommentAdapter reads it: an integer mark, avatar, nickname, and
 * three nested holders for dates, texts and image lists. Each holder pairs the first appraisal
 * with an additional evaluation, so the adapter can draw the follow-up block from the same record.
 * The nested holders are Serializable, and the adapter dereferences them without null checks.
 */
package com.calrenor.resale.goods.bean;

import com.obridor.baselib.bean.BaseModel;

import java.io.Serializable;
import java.util.List;

public class CommentBean extends BaseModel {

    /**
     * Whole-number mark fed to the row's RatingBar.
     */
    private int reviewMark;
    /**
     * Dates are plain strings shown as received; nothing here parses or formats them.
     */
    private ReviewDateBean reviewDate;
    private ReviewContentBean reviewContent;
    private ImgsBean imgs;
    private String headImg;
    private String nickname;
    private String skuName;

    public int getReviewMark() {
        return reviewMark;
    }

    public void setReviewMark(int reviewMark) {
        this.reviewMark = reviewMark;
    }

    public ReviewDateBean getReviewDate() {
        return reviewDate;
    }

    public void setReviewDate(ReviewDateBean reviewDate) {
        this.reviewDate = reviewDate;
    }

    public ReviewContentBean getReviewContent() {
        return reviewContent;
    }

    public void setReviewContent(ReviewContentBean reviewContent) {
        this.reviewContent = reviewContent;
    }

    public ImgsBean getImgs() {
        return imgs;
    }

    public void setImgs(ImgsBean imgs) {
        this.imgs = imgs;
    }

    public String getHeadImg() {
        return headImg;
    }

    public void setHeadImg(String headImg) {
        this.headImg = headImg;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    /**
     * appraise is shown beside the nickname, and additional_evaluation labels the follow-up block.
     */
    public static class ReviewDateBean implements Serializable{

        private String appraise;
        private String additional_evaluation;

        public String getAppraise() {
            return appraise;
        }

        public void setAppraise(String appraise) {
            this.appraise = appraise;
        }

        public String getAdditional_evaluation() {
            return additional_evaluation;
        }

        public void setAdditional_evaluation(String additional_evaluation) {
            this.additional_evaluation = additional_evaluation;
        }
    }

    /**
     * A non-empty additional_evaluation here is what makes CommentAdapter show the follow-up block
     * at all.
     */
    public static class ReviewContentBean implements Serializable{

        private String appraise;
        private String additional_evaluation;

        public String getAppraise() {
            return appraise;
        }

        public void setAppraise(String appraise) {
            this.appraise = appraise;
        }

        public String getAdditional_evaluation() {
            return additional_evaluation;
        }

        public void setAdditional_evaluation(String additional_evaluation) {
            this.additional_evaluation = additional_evaluation;
        }
    }

    /**
     * Picture URLs for each part. Either list may be left null, and the adapter treats any list
     * that CollectionUtil reports empty as having no pictures.
     */
    public static class ImgsBean implements Serializable{
        private List<String> appraise;
        private List<String> additional_evaluation;

        public List<String> getAdditional_evaluation() {
            return additional_evaluation;
        }

        public void setAdditional_evaluation(List<String> additional_evaluation) {
            this.additional_evaluation = additional_evaluation;
        }

        public List<String> getAppraise() {
            return appraise;
        }

        public void setAppraise(List<String> appraise) {
            this.appraise = appraise;
        }
    }


    public String getSkuName() {
        return skuName;
    }

    public void setSkuName(String skuName) {
        this.skuName = skuName;
    }
}
