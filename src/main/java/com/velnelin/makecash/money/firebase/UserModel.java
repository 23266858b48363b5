/*
 * A user record made of a uid and a token list that starts empty.
 */
package com.velnelin.makecash.money.firebase;

import java.util.ArrayList;
import java.util.List;

import unnamed.bow;

@bow
public class UserModel {

    public String uid;
    public List<String> notificationTokens = new ArrayList<>();
}
