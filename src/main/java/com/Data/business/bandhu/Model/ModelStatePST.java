/*
 * Holds one state member entry: a text label and an int image value, both set by the constructor
 * and each changeable through its setter.
 */
package com.Data.business.bandhu.Model;

public class ModelStatePST {
    String stateMember;

    public String getStateMember() {
        return stateMember;
    }

    public void setStateMember(String stateMember) {
        this.stateMember = stateMember;
    }

    int image;

    public int getImage() {
        return image;
    }

    public void setImage(int image) {
        this.image = image;
    }

    public ModelStatePST(String stateMember, int image) {
        this.stateMember = stateMember;
        this.image = image;
    }
}
