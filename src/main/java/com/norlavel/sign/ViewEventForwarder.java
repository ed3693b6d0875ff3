/*
 * Forwards the bound border to the owning dialog's callback. For a new view it forwards only when
 * the user is a VIP; otherwise it forwards every time. Both paths skip the call when no callback
 * is set.
 */
package com.norlavel.sign;

import android.view.View;

class ViewEventForwarder implements ItemBinder {
   final EditBorderImageBottomDialog owner;
   final UserInfo sourceFlag;

   @Override
   public void bindView(View v,Border item,int pos,boolean newView){
      if(newView) {
         if (sourceFlag.isVip()) {
            if (owner.callback != null) {
               owner.callback.onBorderSelected(item);
            }
         }
      } else{
         if (owner.callback != null){
            owner.callback.onBorderSelected(item);
         }
      }
   }

   ViewEventForwarder(EditBorderImageBottomDialog owner,UserInfo uiInfo){
      this.owner = owner;
      sourceFlag =uiInfo;
   }
}
