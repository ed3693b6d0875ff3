package com.norlavel.sign;

/**
 * Solver variables by index, shared by the rows of one layout solve.
 */
public class VariableCache {
    GraphNode[] variables = new GraphNode[32];
}
