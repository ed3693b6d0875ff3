package com.norlavel.sign;

import androidx.constraintlayout.solver.LinearSystem;

/**
 * Row of the layout solver, {@code variable = constant + terms}. Every variable in its terms links
 * back to it, so the row can fold a variable in once its value is final or another row defines it.
 */
public class LayoutListener2 {
    GraphNode variable;
    float constant;
    final SelectionState terms;

    public LayoutListener2(VariableCache cache) {
        terms = new ArrayRowVariables(this, cache);
    }

    /**
     * Replaces the term of a variable whose value is now final (node.weight) by that value times
     * its coefficient.
     */
    public void updateFromNode(LinearSystem system, GraphNode node, boolean removeFromDefinition) {
        float coefficient = terms.getOffset(node);
        constant += node.weight * coefficient;
        terms.getScore(node, removeFromDefinition);
        if (removeFromDefinition) {
            node.removeLink(this);
        }
    }

    /**
     * Substitutes the definition row for its variable: c times that row's constant and terms are
     * added here, c being this row's coefficient of the variable.
     */
    public void updateFromLink(LinearSystem system, LayoutListener2 definition, boolean removeFromDefinition) {
        float coefficient = terms.getPositionFor(definition, removeFromDefinition);
        constant += definition.constant * coefficient;
        if (removeFromDefinition) {
            definition.variable.removeLink(this);
        }
    }
}
