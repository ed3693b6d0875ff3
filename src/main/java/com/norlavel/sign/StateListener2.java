/*
 * When a status changes and either enabling isn't required or the user is VIP, sends the
 * fragment's listener an ActionEvent of type 1 carrying the packet's value.
 */
package com.norlavel.sign;

class StateListener2 implements StatusListener {
  final ImageSelectFragment service;
  final UserInfo settings;

  @Override
  public void onStatusChanged(Packet packet, boolean requireEnabled) {
    if(!requireEnabled || settings.isVip()) {
      // With no listener set, the event is dropped.
      if(service.listener != null) {
        ActionEvent event = new ActionEvent();
        event.setType(1);
        event.setSource(packet.getValue());
        service.listener.onFontChanged(event);
      }
    }
  }

  StateListener2(ImageSelectFragment service, UserInfo preferences) {
    this.service = service;
    this.settings = preferences;
  }
}
