/*
 * Stand-in for the SwipeRevealLayout library's ViewBinderHelper (not served by any registry):
 * remembers, by id, whether each row is open, so a recycled layout shows the state of the row it
 * is bound to, and keeps the ids whose rows can't be swiped open.
 */
package com.chauthai.swipereveallayout;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class ViewBinderHelper {

    private final Map<String, Boolean> openStates = new HashMap<>();
    private final Map<String, SwipeRevealLayout> layoutsById = new HashMap<>();
    private final Map<SwipeRevealLayout, String> idsByLayout = new HashMap<>();
    private final Set<String> lockedIds = new HashSet<>();

    /**
     * Ties the layout to the row id: the layout takes the row's last state and reports its
     * changes under that id.
     */
    public void bind(SwipeRevealLayout layout, String id) {
        String previousId = idsByLayout.remove(layout);
        if (previousId != null) {
            layoutsById.remove(previousId);
        }
        SwipeRevealLayout previousLayout = layoutsById.remove(id);
        if (previousLayout != null) {
            idsByLayout.remove(previousLayout);
        }
        layoutsById.put(id, layout);
        idsByLayout.put(layout, id);

        layout.setOnStateChangeListener((changedLayout, open) -> {
            String changedId = idsByLayout.get(changedLayout);
            if (changedId != null) {
                openStates.put(changedId, open);
            }
        });
        layout.setLocked(lockedIds.contains(id));
        Boolean open = openStates.get(id);
        if (open != null && open && !lockedIds.contains(id)) {
            layout.open(false);
        } else {
            layout.close(false);
        }
    }

    public void lockSwipe(String... ids) {
        lockedIds.addAll(Arrays.asList(ids));
        for (String id : ids) {
            SwipeRevealLayout layout = layoutsById.get(id);
            if (layout != null) {
                layout.setLocked(true);
            }
        }
    }
}
