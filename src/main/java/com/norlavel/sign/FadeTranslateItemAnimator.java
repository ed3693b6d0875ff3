/*
 * Animates RecyclerView item changes: removals and additions fade alpha, moves slide translation
 * back to zero, and changes cross-fade an old and new view while shifting them. The animateAdd,
 * animateRemove, animateMove and animateChange callbacks only set the starting view state and
 * queue work in four pending lists. runPendingAnimations then copies pending work into batch lists
 * and starts it at once or after a delay. Each started holder is tracked in a running list until
 * it ends. endAnimation and endAnimations cut work short: they reset alpha and translation,
 * dispatch the matching finish callbacks, and clear every list that held the holder.
 */
package com.norlavel.sign;

import android.animation.TimeInterpolator;
import android.animation.ValueAnimator;
import android.view.View;
import android.view.ViewPropertyAnimator;

import androidx.recyclerview.widget.SimpleItemAnimator;
import androidx.recyclerview.widget.RecyclerView.ViewHolder;

import java.util.ArrayList;
import java.util.List;

public class FadeTranslateItemAnimator extends SimpleItemAnimator {
    /**
     * Static, so all instances share it; created on first use in prepareForAnimation from a new
     * ValueAnimator's interpolator and reused after that.
     */
    private static TimeInterpolator sDefaultInterpolator;
    /**
     * The four pending lists are filled by the animate callbacks and drained by
     * runPendingAnimations, endAnimation or endAnimations.
     */
    private ArrayList<ViewHolder> pendingRemovals = new ArrayList<>();
    private ArrayList<ViewHolder> pendingAdditions = new ArrayList<>();
    private ArrayList<MoveInfo> pendingMoves = new ArrayList<>();
    private ArrayList<ChangeInfo> pendingChanges = new ArrayList<>();
    /**
     * Batches of added holders whose start was scheduled in runPendingAnimations().
     */
    ArrayList<ArrayList<ViewHolder>> changesList = new ArrayList<>();
    /**
     * Batches of MoveInfo copied from pendingMoves in runPendingAnimations; endAnimation and
     * endAnimations drop a batch once it is empty.
     */
    ArrayList<ArrayList<MoveInfo>> movesList = new ArrayList<>();
    /**
     * Batches of ChangeInfo whose start was scheduled in runPendingAnimations().
     */
    ArrayList<ArrayList<ChangeInfo>> additionsList = new ArrayList<>();
    /**
     * Holders with a running animation; isRunning() reports work while any of these is non-empty.
     */
    ArrayList<ViewHolder> addAnimations = new ArrayList<>();
    /**
     * These running lists work like addAnimations; changeAnimations can hold both the old and new
     * holder of one change.
     */
    ArrayList<ViewHolder> moveAnimations = new ArrayList<>();
    ArrayList<ViewHolder> removeAnimations = new ArrayList<>();
    ArrayList<ViewHolder> changeAnimations = new ArrayList<>();

    /**
     * Fades the item to alpha 0 over getRemoveDuration(). The holder is added to removeAnimations
     * before start, so isRunning() stays true while the listener is outstanding.
     */
    private void startRemoveAnimation(ViewHolder viewHolder) {
        final View target = viewHolder.itemView;
        final ViewPropertyAnimator remove = target.animate();
        this.removeAnimations.add(viewHolder);
        remove.setDuration(getRemoveDuration()).alpha(0.0f).setListener(new RemoveAnimationListener(this, viewHolder, remove, target)).start();
    }

    /**
     * Walks from the end so removals don't shift entries still to be visited. A change is dropped
     * only when both slots are null after the call. For example, with old A and new B, ending A
     * leaves B set, so the entry stays.
     */
    private void removeFinishedChanges(List<ChangeInfo> changes, ViewHolder item) {
        for (int i = changes.size() - 1; i >= 0; i--) {
            ChangeInfo change = changes.get(i);
            if (endChangeForHolder(change, item) && change.oldHolder == null && change.newHolder == null) {
                changes.remove(change);
            }
        }
    }

    /**
     * Ends whichever side of the change is still set; each side is reset and dispatched
     * separately.
     */
    private void endChangeAnimation(ChangeInfo info) {
        if (info.oldHolder != null) {
            endChangeForHolder(info, info.oldHolder);
        }
        if (info.newHolder != null) {
            endChangeForHolder(info, info.newHolder);
        }
    }

    /**
     * Clears the slot that matches item, checking newHolder first. If neither slot matches, it
     * returns false and leaves the view alone. Otherwise it resets alpha to 1 and translation to
     * 0, then dispatches with true only for the old holder.
     */
    private boolean endChangeForHolder(ChangeInfo changeInfo, ViewHolder item) {
        boolean oldItem = false;
        if (changeInfo.newHolder == item) {
            changeInfo.newHolder = null;
        } else if (changeInfo.oldHolder == item) {
            changeInfo.oldHolder = null;
            oldItem = true;
        } else {
            return false;
        }
        item.itemView.setAlpha(1.0f);
        item.itemView.setTranslationX(0.0f);
        item.itemView.setTranslationY(0.0f);
        dispatchChangeFinished(item, oldItem);
        return true;
    }

    /**
     * Gives the view the cached interpolator, then ends any earlier work for the holder through
     * endAnimation().
     */
    private void prepareForAnimation(ViewHolder holder) {
        if (sDefaultInterpolator == null) {
            sDefaultInterpolator = new ValueAnimator().getInterpolator();
        }
        holder.itemView.animate().setInterpolator(sDefaultInterpolator);
        endAnimation(holder);
    }

    /**
     * Animates alpha from the 0 set in animateAdd up to 1 over getAddDuration(), registering the
     * holder in addAnimations first.
     */
    void startAddAnimation(ViewHolder viewHolder) {
        final View target = viewHolder.itemView;
        final ViewPropertyAnimator ppropAnim = target.animate();
        this.addAnimations.add(viewHolder);
        ppropAnim.alpha(1.0f).setDuration(getAddDuration()).setListener(new AddAnimationListener(this, viewHolder, target, ppropAnim)).start();
    }

    /**
     * Either holder may be null, and only the side that is present animates. The old view slides
     * by the layout distance and fades out, and both halves use getChangeDuration().
     */
    void startChangeAnimation(ChangeInfo changeInfo) {
        ViewHolder holder = changeInfo.oldHolder;
        View view = null;
        final View oldView = holder == null ? null : changeInfo.oldHolder.itemView;
        ViewHolder newHolder = changeInfo.newHolder;
        if (newHolder != null) {
            view = changeInfo.newHolder.itemView;
        }
        if (oldView != null) {
            final ViewPropertyAnimator oldViewAnim = oldView.animate().setDuration(getChangeDuration());
            this.changeAnimations.add(changeInfo.oldHolder);
            // Translation targets are the layout distance. For example, fromX 0 and toX 100 move
            // the old view to translationX 100.
            oldViewAnim.translationX(changeInfo.toX - changeInfo.fromX);
            oldViewAnim.translationY(changeInfo.toY - changeInfo.fromY);
            oldViewAnim.alpha(0.0f).setListener(new ViewAnimatorListener(this, changeInfo, oldViewAnim, oldView)).start();
        }
        if (view != null) {
            final ViewPropertyAnimator newViewAnimation = view.animate();
            this.changeAnimations.add(changeInfo.newHolder);
            // The new view returns to translation 0 and alpha 1 from the offset set in
            // animateChange().
            newViewAnimation.translationX(0.0f).translationY(0.0f).setDuration(getChangeDuration()).alpha(1.0f).setListener(new NewViewAnimatorListener(this, changeInfo, newViewAnimation, view)).start();
        }
    }

    /**
     * animateMove offset the view by minus the delta, so animating translation to 0 slides it into
     * its new layout spot. For example, fromX 10 and toX 60 give deltaX 50: the view starts at -50
     * and ends at 0. An axis with zero delta is left untouched.
     */
    void startMoveAnimation(ViewHolder holder, int fromX, int fromY, int toX, int toY) {
        final View view = holder.itemView;
        final int deltaX = toX - fromX;
        final int deltaY = toY - fromY;
        if (deltaX != 0) {
            view.animate().translationX(0.0f);
        }
        if (deltaY != 0) {
            view.animate().translationY(0.0f);
        }
        final ViewPropertyAnimator animation = view.animate();
        this.moveAnimations.add(holder);
        animation.setDuration(getMoveDuration()).setListener(new MoveAnimationListener(this, holder, deltaX, view, deltaY, animation)).start();
    }

    /**
     * Cancels each holder's view animator, walking from the last entry to the first.
     */
    void cancelAll(List<ViewHolder> viewHolders) {
        for (int i = viewHolders.size() - 1; i >= 0; i--) {
            viewHolders.get(i).itemView.animate().cancel();
        }
    }

    /**
     * Calls dispatchAnimationsFinished() only when isRunning() reports nothing pending or
     * running.
     */
    void dispatchFinishedWhenDone() {
        if (!isRunning()) {
            dispatchAnimationsFinished();
        }
    }

    /**
     * Cancels the view's running animator first. It then searches every pending and batched list
     * for the holder, resets the view properties it touched and dispatches the matching finish
     * callback. Finally it drops the holder from the running lists and reports overall completion
     * if nothing is left.
     */
    @Override
    public void endAnimation(ViewHolder item) {
        View view = item.itemView;
        view.animate().cancel();
        // Backward index loops let remove(i) run without skipping entries not yet checked.
        for (int i = this.pendingMoves.size() - 1; i >= 0; i--) {
            if (this.pendingMoves.get(i).holder == item) {
                view.setTranslationY(0.0f);
                view.setTranslationX(0.0f);
                dispatchMoveFinished(item);
                this.pendingMoves.remove(i);
            }
        }
        removeFinishedChanges(this.pendingChanges, item);
        // remove returns true only when the holder was queued, so the finish callback fires only
        // for queued removals.
        if (this.pendingRemovals.remove(item)) {
            view.setAlpha(1.0f);
            dispatchRemoveFinished(item);
        }
        if (this.pendingAdditions.remove(item)) {
            view.setAlpha(1.0f);
            dispatchAddFinished(item);
        }
        // additionsList holds ChangeInfo batches; a batch left empty after clearing this holder is
        // discarded.
        for (int i2 = this.additionsList.size() - 1; i2 >= 0; i2--) {
            ArrayList<ChangeInfo> changes = this.additionsList.get(i2);
            removeFinishedChanges(changes, item);
            if (changes.isEmpty()) {
                this.additionsList.remove(i2);
            }
        }
        for (int i3 = this.movesList.size() - 1; i3 >= 0; i3--) {
            ArrayList<MoveInfo> moves = this.movesList.get(i3);
            int j = moves.size() - 1;
            // Stops at the first MoveInfo for this holder in each batch, and removes the batch
            // from movesList once it is empty.
            while (true) {
                if (j < 0) {
                    break;
                }
                MoveInfo moveInfo = moves.get(j);
                if (moveInfo.holder == item) {
                    view.setTranslationY(0.0f);
                    view.setTranslationX(0.0f);
                    dispatchMoveFinished(item);
                    moves.remove(j);
                    if (moves.isEmpty()) {
                        this.movesList.remove(i3);
                    }
                    break;
                } else {
                    j--;
                }
            }
        }
        // changesList holds addition batches, so a match is finished as an add with alpha restored
        // to 1.
        for (int i4 = this.changesList.size() - 1; i4 >= 0; i4--) {
            ArrayList<ViewHolder> holders = this.changesList.get(i4);
            if (holders.remove(item)) {
                view.setAlpha(1.0f);
                dispatchAddFinished(item);
                if (holders.isEmpty()) {
                    this.changesList.remove(i4);
                }
            }
        }
        // Removing from all four running lists makes isRunning() reflect that this holder is
        // finished.
        this.removeAnimations.remove(item);
        this.addAnimations.remove(item);
        this.changeAnimations.remove(item);
        this.moveAnimations.remove(item);
        dispatchFinishedWhenDone();
    }

    /**
     * Ends every animation. Pending work is finished first; if isRunning() then reports nothing
     * left, it returns without calling dispatchAnimationsFinished().
     */
    @Override
    public void endAnimations() {
        // Pending moves have not started, so the offset set in animateMove is cleared back to 0
        // before dispatch.
        for (int i = this.pendingMoves.size() - 1; i >= 0; i--) {
            MoveInfo item = this.pendingMoves.get(i);
            View view = item.holder.itemView;
            view.setTranslationY(0.0f);
            view.setTranslationX(0.0f);
            dispatchMoveFinished(item.holder);
            this.pendingMoves.remove(i);
        }
        for (int i2 = this.pendingRemovals.size() - 1; i2 >= 0; i2--) {
            ViewHolder item2 = this.pendingRemovals.get(i2);
            dispatchRemoveFinished(item2);
            this.pendingRemovals.remove(i2);
        }
        // Pending additions had alpha set to 0 in animateAdd; it is restored to 1 so the item
        // stays visible.
        for (int i3 = this.pendingAdditions.size() - 1; i3 >= 0; i3--) {
            ViewHolder item3 = this.pendingAdditions.get(i3);
            View view2 = item3.itemView;
            view2.setAlpha(1.0f);
            dispatchAddFinished(item3);
            this.pendingAdditions.remove(i3);
        }
        // endChangeAnimation resets the views but does not remove entries, so the list is cleared
        // afterwards.
        for (int i4 = this.pendingChanges.size() - 1; i4 >= 0; i4--) {
            endChangeAnimation(this.pendingChanges.get(i4));
        }
        this.pendingChanges.clear();
        if (!isRunning()) {
            return;
        }
        // Batched moves are reset and finished one by one; a batch is removed from movesList when
        // it empties.
        for (int i5 = this.movesList.size() - 1; i5 >= 0; i5--) {
            ArrayList<MoveInfo> moves = this.movesList.get(i5);
            for (int j = moves.size() - 1; j >= 0; j--) {
                MoveInfo moveInfo = moves.get(j);
                View view3 = moveInfo.holder.itemView;
                view3.setTranslationY(0.0f);
                view3.setTranslationX(0.0f);
                dispatchMoveFinished(moveInfo.holder);
                moves.remove(j);
                if (moves.isEmpty()) {
                    this.movesList.remove(moves);
                }
            }
        }
        // Batches in changesList are additions, so each is shown at full alpha and finished as an
        // add.
        for (int i6 = this.changesList.size() - 1; i6 >= 0; i6--) {
            ArrayList<ViewHolder> holders = this.changesList.get(i6);
            for (int j2 = holders.size() - 1; j2 >= 0; j2--) {
                ViewHolder holder = holders.get(j2);
                View view4 = holder.itemView;
                view4.setAlpha(1.0f);
                dispatchAddFinished(holder);
                holders.remove(j2);
                if (holders.isEmpty()) {
                    this.changesList.remove(holders);
                }
            }
        }
        for (int i7 = this.additionsList.size() - 1; i7 >= 0; i7--) {
            ArrayList<ChangeInfo> changes = this.additionsList.get(i7);
            for (int j3 = changes.size() - 1; j3 >= 0; j3--) {
                endChangeAnimation(changes.get(j3));
                if (changes.isEmpty()) {
                    this.additionsList.remove(changes);
                }
            }
        }
        // Any holder still animating has its animator cancelled before the single completion
        // dispatch.
        cancelAll(this.removeAnimations);
        cancelAll(this.moveAnimations);
        cancelAll(this.addAnimations);
        cancelAll(this.changeAnimations);
        dispatchAnimationsFinished();
    }

    /**
     * Reports work when any of the eleven pending, batch or running lists is non-empty.
     */
    @Override
    public boolean isRunning() {
        return !this.pendingAdditions.isEmpty() || !this.pendingChanges.isEmpty() || !this.pendingMoves.isEmpty() || !this.pendingRemovals.isEmpty() || !this.moveAnimations.isEmpty() || !this.removeAnimations.isEmpty() || !this.addAnimations.isEmpty() || !this.changeAnimations.isEmpty() || !this.movesList.isEmpty() || !this.changesList.isEmpty() || !this.additionsList.isEmpty();
    }

    /**
     * Does nothing when all four pending lists are empty. Removals start at once. Moves and
     * changes wait getRemoveDuration() only when there were removals. Additions wait for
     * everything before them.
     */
    @Override
    public void runPendingAnimations() {
        // The flags are read before the lists are cleared, because the delay choices below depend
        // on them afterwards.
        boolean removalsPending = !this.pendingRemovals.isEmpty();
        boolean movesPending = !this.pendingMoves.isEmpty();
        boolean changesPending = !this.pendingChanges.isEmpty();
        boolean additionsPending = !this.pendingAdditions.isEmpty();
        if (!removalsPending && !movesPending && !additionsPending && !changesPending) {
            return;
        }
        for (ViewHolder holder : this.pendingRemovals) {
            startRemoveAnimation(holder);
        }
        this.pendingRemovals.clear();
        // Moves are copied into a new batch recorded in movesList and handed to MovesRunnable. The
        // batch is posted on the first moved view after getRemoveDuration() when removals exist,
        // and run at once otherwise.
        if (movesPending) {
            final ArrayList<MoveInfo> moves = new ArrayList<>();
            moves.addAll(this.pendingMoves);
            this.movesList.add(moves);
            this.pendingMoves.clear();
            final Runnable mover = new MovesRunnable(this, moves);
            if (removalsPending) {
                androidx.core.view.ViewCompat.postOnAnimationDelayed(moves.get(0).holder.itemView, mover, getRemoveDuration());
            } else {
                mover.run();
            }
        }
        // Changes follow the same pattern in additionsList; the delayed post uses the first
        // change's old view.
        if (changesPending) {
            final ArrayList<ChangeInfo> changes = new ArrayList<>();
            changes.addAll(this.pendingChanges);
            this.additionsList.add(changes);
            this.pendingChanges.clear();
            Runnable changer = new ChangesRunnable(this, changes);
            if (removalsPending) {
                androidx.core.view.ViewCompat.postOnAnimationDelayed(changes.get(0).oldHolder.itemView, changer, getRemoveDuration());
            } else {
                changer.run();
            }
        }
        // Additions are batched into changesList and run at once only when nothing else was
        // pending.
        if (additionsPending) {
            final ArrayList<ViewHolder> additions = new ArrayList<>();
            additions.addAll(this.pendingAdditions);
            this.changesList.add(additions);
            this.pendingAdditions.clear();
            Runnable adder = new AdditionsRunnable(this, additions);
            if (!removalsPending && !movesPending && !changesPending) {
                adder.run();
                return;
            }
            long removeDuration = 0;
            long moveDuration = movesPending ? getMoveDuration() : 0L;
            long changeDuration = changesPending ? getChangeDuration() : 0L;
            if (removalsPending) {
                removeDuration = getRemoveDuration();
            }
            // Delay is the removal time plus the longer of move and change. For example, a remove
            // duration of 120, a move duration of 250 and a change duration of 0 give
            // 120 + max(250, 0) = 370.
            androidx.core.view.ViewCompat.postOnAnimationDelayed(additions.get(0).itemView, adder, removeDuration + Math.max(moveDuration, changeDuration));
        }
    }

    /**
     * Alpha is set to 0 so startAddAnimation can fade the item in. Returning true tells
     * RecyclerView to call runPendingAnimations.
     */
    @Override
    public boolean animateAdd(ViewHolder holder) {
        prepareForAnimation(holder);
        holder.itemView.setAlpha(0.0f);
        this.pendingAdditions.add(holder);
        return true;
    }

    /**
     * The same holder on both sides is handled as a plain move.
     */
    @Override
    public boolean animateChange(ViewHolder oldHolder, ViewHolder newHolder, int fromX, int fromY, int toX, int toY) {
        if (oldHolder == newHolder) {
            return animateMove(oldHolder, fromX, fromY, toX, toY);
        }
        float prevTranslationX = oldHolder.itemView.getTranslationX();
        float prevTranslationY = oldHolder.itemView.getTranslationY();
        float prevAlpha = oldHolder.itemView.getAlpha();
        // prepareForAnimation can reset the view through endAnimation(), so translation and
        // alpha are read before it and restored after it.
        prepareForAnimation(oldHolder);
        // The delta subtracts the translation already on the old view. For example, fromX 0, toX
        // 100 and translation 20 give deltaX 80, so the new view starts at -80.
        int deltaX = (int) ((toX - fromX) - prevTranslationX);
        int deltaY = (int) ((toY - fromY) - prevTranslationY);
        oldHolder.itemView.setTranslationX(prevTranslationX);
        oldHolder.itemView.setTranslationY(prevTranslationY);
        oldHolder.itemView.setAlpha(prevAlpha);
        // With no new holder, only the old view is queued to animate.
        if (newHolder != null) {
            prepareForAnimation(newHolder);
            newHolder.itemView.setTranslationX(-deltaX);
            newHolder.itemView.setTranslationY(-deltaY);
            newHolder.itemView.setAlpha(0.0f);
        }
        this.pendingChanges.add(new ChangeInfo(oldHolder, newHolder, fromX, fromY, toX, toY));
        return true;
    }

    /**
     * The view's current translation is added to the start point, so an interrupted move continues
     * from where the item is drawn. For example, fromX 100 with translation -30 gives fromX2 70.
     * With toX 150, deltaX is 80 and the view is set to -80.
     */
    @Override
    public boolean animateMove(ViewHolder holder, int fromX, int fromY, int toX, int toY) {
        View view = holder.itemView;
        int fromX2 = fromX + ((int) view.getTranslationX());
        int fromY2 = fromY + ((int) holder.itemView.getTranslationY());
        prepareForAnimation(holder);
        int deltaX = toX - fromX2;
        int deltaY = toY - fromY2;
        // With no distance to cover, the move is finished at once and false is returned because no
        // pending work was queued.
        if (deltaX == 0 && deltaY == 0) {
            dispatchMoveFinished(holder);
            return false;
        }
        if (deltaX != 0) {
            view.setTranslationX(-deltaX);
        }
        if (deltaY != 0) {
            view.setTranslationY(-deltaY);
        }
        this.pendingMoves.add(new MoveInfo(holder, fromX2, fromY2, toX, toY));
        return true;
    }

    /**
     * Only queues the holder; the fade starts in runPendingAnimations.
     */
    @Override
    public boolean animateRemove(ViewHolder holder) {
        prepareForAnimation(holder);
        this.pendingRemovals.add(holder);
        return true;
    }

    /**
     * A non-empty payload list makes RecyclerView reuse the same holder, so animateChange receives
     * equal holders and animates a move instead of a cross-fade.
     */
    @Override
    public boolean canReuseUpdatedViewHolder(ViewHolder viewHolder, List<Object> payloads) {
        return !payloads.isEmpty() || super.canReuseUpdatedViewHolder(viewHolder, payloads);
    }
}
