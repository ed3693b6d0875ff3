/*
 * A node in a resolution graph whose integer value becomes fixed once all its dependencies
 * resolve. resolve sets the value and notifies dependents, and addDependent notifies a late
 * subscriber at once if the node is already resolved. onResolved waits until every dependency is
 * resolved. It then either hands the node to the owning graph when dirty, or takes the value of a
 * single non-DimensionRun dependency plus an offset. reset clears links and flags so the node can
 * be reused.
 */
package com.norlavel.sign;

import java.util.ArrayList;
import java.util.List;

public class DependencyNode implements DependencyListener {
  public int value;
  public DependencyListener parent = null;
  public boolean dirty = false;
  public boolean resolving = false;
  NodeType state = NodeType.UNKNOWN;
  int multiplier = 1;
  DimensionRun anchor = null;
  int offset;
  public boolean resolved = false;
  List<DependencyListener> dependents = new ArrayList<>();
  List<DependencyNode> dependencies = new ArrayList<>();
  NodeOwner graph;

  public DependencyNode(NodeOwner graph) {
    this.graph = graph;
  }

  /**
   * Only the first call takes effect; any later value is ignored until reset.
   */
  public void resolve(int value) {
    if (resolved) {
      return;
    }
    resolved = true;
    this.value = value;
    for (DependencyListener node : dependents) {
      node.onResolved(node);
    }
  }

  public void addDependent(DependencyListener node) {
    dependents.add(node);
    if (resolved) {
      node.onResolved(node);
    }
  }

  public void reset() {
    dependencies.clear();
    dependents.clear();
    resolved = false;
    value = 0;
    resolving = false;
    dirty = false;
  }

  @Override
  public void onResolved(DependencyListener node) {
    for (DependencyNode dependency : dependencies) {
      if (!dependency.resolved) {
        return;
      }
    }
    resolving = true;
    if (parent != null) {
      parent.onResolved(this);
    }
    if (dirty) {
      graph.update(this);
      return;
    }

    // Follow the single non-dimension dependency, if there is exactly one.
    DependencyNode target = null;
    int count = 0;
    for (DependencyNode dependency : dependencies) {
      if (dependency instanceof DimensionRun) {
        continue;
      }
      count++;
      target = dependency;
    }
    if (target != null && count == 1 && target.resolved) {
      if (anchor != null) {
        if (!anchor.resolved) {
          return;
        }
        // With an anchor, offset is recomputed as multiplier times the anchor value. For example,
        // multiplier -1 and anchor value 20 give offset -20, so a target at 100 resolves this node
        // to 80.
        offset = multiplier * anchor.value;
      }
      resolve(target.value + offset);
    }
    if (parent != null) {
      parent.onResolved(this);
    }
  }

  @Override
  public String toString() {
    return graph.widget.getDebugName() +
        ":" +
        state +
        "(" +
        (resolved ? value + "" : "unresolved") +
        ") <t=" +
        dependencies.size() +
        ":d=" +
        dependents.size() +
        ">";
  }
}
