/* Stand-in for the RongCloud IM kit (not served here): the conversation list. It lists the
 * conversations the stand-in client keeps, each with its target and latest message, and a tap
 * opens that conversation through RongIM.startConversation (the app's chat link). */
package io.rong.imkit.fragment;

import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import java.util.ArrayList;
import java.util.List;

import io.rong.imkit.RongIM;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;

public class ConversationListFragment extends Fragment implements RongIMClient.HistoryObserver {

    private final List<Message> latest = new ArrayList<>();
    private ArrayAdapter<String> adapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ListView listView = new ListView(inflater.getContext());
        adapter = new ArrayAdapter<>(inflater.getContext(), android.R.layout.simple_list_item_1);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Message message = latest.get(position);
                RongIM.getInstance().startConversation(getActivity(), message.getConversationType(),
                        message.getTargetId(), message.getTargetId(), null);
            }
        });
        RongIMClient.getInstance().addHistoryObserver(this);
        reload();
        return listView;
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
        latest.clear();
        latest.addAll(RongIMClient.getInstance().getLatestMessages());
        adapter.clear();
        for (Message message : latest) {
            adapter.add(message.getTargetId() + "\n" + ConversationFragment.summary(message));
        }
    }
}
