/*
 * Starts each stored move with its recorded from and to coordinates, then empties the list and
 * takes it out of the owner's movesList so the batch is no longer pending.
 */
package com.norlavel.sign;

import java.util.ArrayList;

/**
 * Starts a scheduled batch of moves, then drops the batch from FadeTranslateItemAnimator.movesList.
 */
class MovesRunnable implements Runnable {
    final FadeTranslateItemAnimator owner;
    final ArrayList<MoveInfo> moves;

    MovesRunnable(FadeTranslateItemAnimator owner, ArrayList<MoveInfo> moves) {
        this.owner = owner;
        this.moves = moves;
    }

    @Override
    public void run() {
        for (MoveInfo move : moves) {
            owner.startMoveAnimation(move.holder, move.fromX, move.fromY, move.toX, move.toY);
        }
        moves.clear();
        owner.movesList.remove(moves);
    }
}
