/* Stand-in for the RongCloud IM kit (not served here): the conversation list. It lists the
 * conversations the stand-in client keeps, each row with its target and latest message, and a
 * tapped row opens that conversation through RongIM.startConversation (the app's chat link). */
package io.rong.imkit.fragment;

import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import io.rong.imkit.RongIM;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;

/**
 * Rebuilds one text row per conversation from the client's latest kept messages each time a
 * history changes; unlike the RongCloud kit's list, this stub shows no portraits, user names,
 * times or unread counts.
 */
public class ConversationListFragment extends Fragment implements RongIMClient.HistoryObserver {

    private LinearLayout rows;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ScrollView scroll = new ScrollView(inflater.getContext());
        rows = new LinearLayout(inflater.getContext());
        rows.setOrientation(LinearLayout.VERTICAL);
        scroll.addView(rows);
        RongIMClient.getInstance().addHistoryObserver(this);
        reload();
        return scroll;
    }

    @Override
    public void onDestroyView() {
        RongIMClient.getInstance().removeHistoryObserver(this);
        super.onDestroyView();
    }

    @Override
    public void onHistoryChanged(Conversation.ConversationType type, String targetId) {
        reload();
    }

    private void reload() {
        rows.removeAllViews();
        int pad = (int) (12 * getResources().getDisplayMetrics().density);
        for (final Message message : RongIMClient.getInstance().getLatestMessages()) {
            TextView row = new TextView(rows.getContext());
            row.setPadding(pad, pad, pad, pad);
            row.setText(message.getTargetId() + "\n" + ConversationFragment.summary(message));
            row.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    RongIM.getInstance().startConversation(getActivity(), message.getConversationType(),
                            message.getTargetId(), message.getTargetId(), null);
                }
            });
            rows.addView(row);
        }
    }
}
