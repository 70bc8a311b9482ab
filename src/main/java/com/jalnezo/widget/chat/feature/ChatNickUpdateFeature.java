/*
 * A tap on the nickname view passes the feature, the title 修改昵称 and the key chat_nick to
 * TextContentDoneEvent.showDialog.
 */
package com.jalnezo.widget.chat.feature;

import android.view.View;

import unnamed.BaseFeature;
import unnamed.TextContentDoneEvent;

/**
 * The nickname a chat widget shows.
 */
public class ChatNickUpdateFeature extends BaseFeature {

    public static void onNickClick(ChatNickUpdateFeature feature, View v) {
        TextContentDoneEvent.showDialog(feature, "修改昵称", "chat_nick");
    }
}
