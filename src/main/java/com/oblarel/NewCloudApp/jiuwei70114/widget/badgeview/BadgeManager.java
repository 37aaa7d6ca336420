/*
 * Keeps one process-wide registry of named badge groups and pushes a shared count to the badge
 * views in a group. Callers create groups with buildGroup, add BadgeView or nested group children
 * to them, and may mark one registered group as the tree root with buildBadgeTree. flushGroup
 * writes a number into each BadgeView child of a group. A badge added later copies the number held
 * by its group's first badge, so the group's badges stay in step.
 */
package com.oblarel.NewCloudApp.jiuwei70114.widget.badgeview;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 小红点管理者
 */
public class BadgeManager {
    private HashMap<String, BadgeGroup> mGroups;
    private String mRootGroupName;
    private static volatile BadgeManager instance;

    private BadgeManager() {
    }

    /**
     * Double-checked locking: the volatile field lets the unlocked first read see a fully built
     * instance, and the lock keeps two threads from each creating one.
     */
    public static BadgeManager getInstance() {
        if (null == instance) {
            synchronized (BadgeManager.class) {
                if (null == instance) {
                    instance = new BadgeManager();
                }
            }
        }
        return instance;
    }

    /**
     * Throws unless buildGroup has already registered this key; on success it only records the
     * root name and returns the manager for chaining.
     */
    public BadgeManager buildBadgeTree(String key) {
        if (mGroups == null || mGroups.get(key) == null) {
            throw new IllegalArgumentException("group not find,buildGroup first");
        }
        mRootGroupName = key;
        return this;
    }


    /**
     * A second call with the same key replaces the registered group with a new, empty one.
     */
    public BadgeGroup buildGroup(String key) {
        if (null == mGroups) {
            mGroups = new HashMap<>();
        }
        BadgeGroup group = new BadgeGroup(key);
        mGroups.put(key, group);
        return group;
    }

    /**
     * Returns null for a key that was never built; the map is created on first use so the lookup
     * never meets a null map.
     */
    public BadgeGroup getGroup(String key) {
        if (null == mGroups) {
            mGroups = new HashMap<>();
        }
        return mGroups.get(key);
    }

    /**
     * Returns -1 when no group is registered under the key, else the number of direct BadgeView
     * children updated; nested groups are not visited. For example, a group with three badges
     * flushed with 5 shows 5 on each and returns 3.
     */
    public int flushGroup(String key, int count) {
        if (mGroups == null) return -1;
        BadgeGroup group = mGroups.get(key);
        if (group == null) return -1;
        for (Map.Entry<Integer, BadgeView> next : group.getChilds().entrySet()) {
            next.getValue().setNum(count);
        }
        return group.getChilds().size();
    }

    public int flushAndCountGroup(String key, int count) {
        return -1;
    }


    /**
     * Key counter held by the manager, so it is shared by every group and child keys are unique
     * across groups.
     */
    private int couser = 1;

    public class BadgeGroup implements Badge {


        public BadgeGroup addChild(Badge badge) {
            if (badge instanceof BadgeView) {
                BadgeView view = (BadgeView) badge;
                sysStatus(view);
                // The counter is incremented before use, so the first child's key is 2 and the next
                // is 3.
                childs.put(++couser, view);
                // A root of 0 means the group has no first badge yet; keys start above 1, so 0
                // never matches a real key.
                if (root == 0) {
                    root = couser;
                }
            } else {
                groupChilds.add((BadgeGroup)badge);
            }
            return this;
        }

        /**
         * Before it is stored, a new badge takes the number of the group's first badge, if there
         * is one.
         */
        private void sysStatus(BadgeView view) {
            if (childs == null) return;
            if (childs.size() > 0) {
                int num = childs.get(root).getNum();
                view.setNum(num);
            }
        }

        private int root;//首个子节点的键
        private HashMap<Integer, BadgeView> childs = new HashMap<>();

        private List<BadgeGroup> groupChilds = new ArrayList<>();


        public HashMap<Integer, BadgeView> getChilds() {
            return childs;
        }

        public BadgeGroup(String key) {

        }
    }
}
