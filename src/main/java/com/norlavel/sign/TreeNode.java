/*
 * Contract for tracking child nodes, a root and attachment state.
 */
package com.norlavel.sign;

public interface TreeNode {
  boolean contains(Node node);

  TreeNode getRoot();

  boolean hasChild(Node node);

  void addChild(Node node);

  boolean removeChild(Node node);

  void detach(Node node);

  boolean isAttached();
}
