/*
 * Runnable whose run just calls runTask on the stored TaskHost.
 */
package com.norlavel.sign;

class DelegatingRunnable implements Runnable {
  final TaskHost owner;

  DelegatingRunnable(TaskHost owner) {
    this.owner = owner;
  }

  @Override
  public void run() {
    owner.runTask();
  }
}
