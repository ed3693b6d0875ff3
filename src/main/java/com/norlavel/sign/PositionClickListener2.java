/*
 * Click listener fixed to one position when it is created; each click calls the adapter's current
 * listener with that position.
 */
package com.norlavel.sign;

import android.view.View;

class PositionClickListener2 implements View.OnClickListener {
  final ImageGridAdapter owner;
  final int position;

  PositionClickListener2(ImageGridAdapter owner, int position) {
    this.owner = owner;
    this.position = position;
  }

  @Override
  public void onClick(View v) {
    owner.listener.onItemSelected(position);
  }
}
