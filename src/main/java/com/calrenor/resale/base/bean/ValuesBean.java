/*
 * Holds one entry of a server list, and which fields are filled depends on the list. The two extra
 * constructors build entries locally: one from an id, a display string and a selection flag, the
 * other from a name and a pay type. Only name, selected and content can change after construction.
 */
package com.calrenor.resale.base.bean;

import com.obridor.baselib.bean.BaseModel;

/**
 * A named value of the server's lists: tabs, tags, pay ways, help topics and the like.
 */
public class ValuesBean extends BaseModel {

    private int id;
    private String name;
    private String title;
    private String answer_content;
    private String active_name;
    private String cateName;
    private int cate_id;
    private int label_id;
    private int group_id;
    private String group_name;
    private String count;
    private String payType;
    private String valueStr;
    /**
     * Starts false with the no-argument and name/payType constructors. SearchTagAdapter sets it so
     * that at most one tag of a section is true.
     */
    private boolean selected;
    /**
     * Declared as Object, so readers must cast it back to whatever type was stored.
     */
    private Object content;

    public ValuesBean() {
    }

    /**
     * Builds a selectable option in which valueStr is the shown text and id identifies it. name
     * and the other strings stay null.
     */
    public ValuesBean(int id, String valueStr, boolean selected) {
        this.id = id;
        this.valueStr = valueStr;
        this.selected = selected;
    }

    /**
     * Builds a pay-way entry; id stays 0 and selected stays false.
     */
    public ValuesBean(String name, String payType) {
        this.name = name;
        this.payType = payType;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getTitle() {
        return title;
    }

    public String getAnswer_content() {
        return answer_content;
    }

    public String getActive_name() {
        return active_name;
    }

    public String getCateName() {
        return cateName;
    }

    public int getCate_id() {
        return cate_id;
    }

    public int getLabel_id() {
        return label_id;
    }

    public int getGroup_id() {
        return group_id;
    }

    public String getGroup_name() {
        return group_name;
    }

    public String getCount() {
        return count;
    }

    public String getPayType() {
        return payType;
    }

    public String getValueStr() {
        return valueStr;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public Object getContent() {
        return content;
    }

    public void setContent(Object content) {
        this.content = content;
    }
}
