/*
 * Keeps its owner's coefficients as slots in three parallel arrays, chained from head in ascending
 * variable index. setOffset writes a coefficient, put adds to one and drops it when the sum nears
 * zero, getScore removes one, and getPositionFor replaces a variable by another row's terms using
 * getOffset, getScore and put. Each insertion increments the variable's mode and links it to
 * owner. Each removal decrements mode and unlinks only when asked. A new entry takes the slot
 * after tail, a slot freed by getScore, or space in arrays doubled in length.
 */
package com.norlavel.sign;

import java.util.Arrays;

/**
 * Sparse set of variable coefficients kept as a linked list over parallel arrays,
 * ordered by variable index.
 */
public class ArrayRowVariables implements SelectionState {
    /**
     * Magnitude that put treats as zero, for an incoming value and for a sum: a put of 0.0005 is
     * ignored, and a sum of -0.0009 removes the entry.
     */
    private static float epsilon = 0.001f;
    /**
     * Number of entries reachable from head; every walk stops after this many steps as well as at
     * -1.
     */
    int size = 0;
    private int capacity = 8;
    private GraphNode pendingVariable = null;
    /**
     * Slot s holds variableIds[s], its coefficient in values[s] and the next entry's slot in
     * nextIndices[s], with -1 ending the list; getScore writes id -1 into a slot it frees so
     * insertions can reuse it.
     */
    private int[] variableIds = new int[capacity];
    private int[] nextIndices = new int[capacity];
    private float[] values = new float[capacity];
    private int head = -1;
    /**
     * Highest slot handed out so far; while not full, the next new entry takes tail + 1.
     */
    private int tail = -1;
    /**
     * Once set, insertions stop advancing tail and look for a slot with id -1 or grow the arrays
     * instead.
     */
    private boolean full = false;
    private final LayoutListener2 owner;
    /**
     * Turns a stored variable index back into its GraphNode for getItem, clear and toString.
     */
    protected final VariableCache variableCache;

    ArrayRowVariables(LayoutListener2 linearSolverRow, VariableCache variableRowCache) {
        this.owner = linearSolverRow;
        this.variableCache = variableRowCache;
    }

    /**
     * Returns the coefficient of the i-th entry in ascending index order; an i that is negative or
     * not below size gives 0.
     */
    @Override
    public float getWidthAt(int i) {
        int i2 = this.head;
        int i3 = 0;
        while (true) {
            if (i2 == -1 || i3 >= this.size) {
                return 0.0f;
            }
            if (i3 == i) {
                return this.values[i2];
            }
            i2 = this.nextIndices[i2];
            i3++;
        }
    }

    /**
     * Sets rather than adds. Zero removes the entry through getScore with unlinking. An existing
     * entry is overwritten in place without touching mode or links. A new one is spliced in order,
     * bumps variable.mode and links it to owner.
     */
    @Override
    public final void setOffset(GraphNode variable, float value) {
        if (value == 0.0f) {
            getScore(variable, true);
            return;
        }
        int i2 = this.head;
        // An empty list puts its first entry in slot 0 and advances tail.
        if (i2 == -1) {
            this.head = 0;
            this.values[this.head] = value;
            this.variableIds[this.head] = variable.index;
            this.nextIndices[this.head] = -1;
            variable.mode++;
            variable.addLink(this.owner);
            this.size++;
            if (!this.full) {
                this.tail++;
                int[] iArr = this.variableIds;
                if (this.tail >= iArr.length) {
                    this.full = true;
                    this.tail = iArr.length - 1;
                    return;
                }
                return;
            }
            return;
        }
        int i3 = -1;
        // One pass: an equal index is overwritten and returns; otherwise i3 ends on the last slot
        // with a smaller index, the node to insert after. Example: ids 2, 5, 9 and a new 7 leave
        // i3 on the slot of 5; -1 means the new entry becomes head.
        for (int i4 = 0; i2 != -1 && i4 < this.size; i4++) {
            int[] iArr2 = this.variableIds;
            int i5 = iArr2[i2];
            int i6 = variable.index;
            if (i5 == i6) {
                this.values[i2] = value;
                return;
            }
            if (iArr2[i2] < i6) {
                i3 = i2;
            }
            i2 = this.nextIndices[i2];
        }
        // Slot choice: normally tail + 1; when full, the tail slot if getScore freed it, otherwise
        // one past the end.
        int i7 = this.tail + 1;
        if (this.full) {
            int[] iArr3 = this.variableIds;
            if (iArr3[this.tail] != -1) {
                i7 = iArr3.length;
            } else {
                i7 = this.tail;
            }
        }
        int[] iArr4 = this.variableIds;
        // Past the end, but fewer entries than slots: take the first slot whose id is -1.
        if (i7 >= iArr4.length && this.size < iArr4.length) {
            int i8 = 0;
            while (true) {
                int[] iArr5 = this.variableIds;
                if (i8 >= iArr5.length) {
                    break;
                }
                if (iArr5[i8] == -1) {
                    i7 = i8;
                    break;
                }
                i8++;
            }
        }
        // No free slot: double all three arrays, use the old length as the slot and set tail just
        // below it so the tail++ further down lands on it. Example: 8 slots, full, tail 7 gives 16
        // slots, entry in slot 8, tail 8.
        if (i7 >= this.variableIds.length) {
            i7 = this.variableIds.length;
            this.capacity *= 2;
            this.full = false;
            this.tail = i7 - 1;
            this.values = Arrays.copyOf(this.values, this.capacity);
            this.variableIds = Arrays.copyOf(this.variableIds, this.capacity);
            this.nextIndices = Arrays.copyOf(this.nextIndices, this.capacity);
        }
        this.variableIds[i7] = variable.index;
        this.values[i7] = value;
        if (i3 != -1) {
            this.nextIndices[i7] = this.nextIndices[i3];
            this.nextIndices[i3] = i7;
        } else {
            this.nextIndices[i7] = this.head;
            this.head = i7;
        }
        variable.mode++;
        variable.addLink(this.owner);
        this.size++;
        if (!this.full) {
            this.tail++;
        }
        // Every slot holds an entry, so later insertions must search or grow even if tail is
        // lower.
        if (this.size >= this.variableIds.length) {
            this.full = true;
        }
        if (this.tail >= this.variableIds.length) {
            this.full = true;
            this.tail = this.variableIds.length - 1;
        }
    }

    @Override
    public boolean isSelected(GraphNode variable) {
        int i = this.head;
        if (i != -1) {
            for (int i2 = 0; i != -1 && i2 < this.size; i2++) {
                if (this.variableIds[i] == variable.index) {
                    return true;
                }
                i = this.nextIndices[i];
            }
        }
        return false;
    }

    /**
     * Unlinks each stored variable from owner, skipping ids that the cache maps to null, then
     * empties the list. Array capacity and contents stay; only head, tail, full and size reset, so
     * the next insertion starts again at slot 0.
     */
    @Override
    public final void clear() {
        int i = this.head;
        for (int i2 = 0; i != -1 && i2 < this.size; i2++) {
            GraphNode variable = this.variableCache.variables[this.variableIds[i]];
            if (variable != null) {
                variable.removeLink(this.owner);
            }
            i = this.nextIndices[i];
        }
        this.head = -1;
        this.tail = -1;
        this.full = false;
        this.size = 0;
    }

    @Override
    public final float getOffset(GraphNode variable) {
        int i = this.head;
        int i2 = 0;
        while (true) {
            if (i == -1 || i2 >= this.size) {
                return 0.0f;
            }
            if (this.variableIds[i] == variable.index) {
                return this.values[i];
            }
            i = this.nextIndices[i];
            i2++;
        }
    }

    /**
     * Substitutes the row's variable: reads its coefficient c, removes it (unlinking when z), then
     * puts c times each of the row's terms. Example: holding 2·x, with x's row having 3·y and
     * -1·w, gives 6·y and -2·w added to any existing y and w. If x is absent, c is 0 and every put
     * is ignored; returns c.
     */
    @Override
    public float getPositionFor(LayoutListener2 linearSolverRow, boolean z) {
        float offset = getOffset(linearSolverRow.variable);
        getScore(linearSolverRow.variable, z);
        SelectionState terms = linearSolverRow.terms;
        int aliasedVariableCount = terms.size();
        for (int i = 0; i < aliasedVariableCount; i++) {
            GraphNode item = terms.getItem(i);
            put(item, terms.getOffset(item) * offset, z);
        }
        return offset;
    }

    /**
     * Adds value to the variable's coefficient, ignoring values inside ±epsilon. A sum inside
     * ±epsilon snaps to 0 and removes the entry; mode drops either way and the link only when z is
     * true. Example: 0.5 plus -0.4995 gives 0.0005, so the entry goes. New variables take a slot
     * by the same choice as setOffset.
     */
    @Override
    public void put(GraphNode variable, float value, boolean z) {
        if (!(value > (-epsilon) && value < epsilon)) {
            int i = this.head;
            if (i == -1) {
                this.head = 0;
                this.values[this.head] = value;
                this.variableIds[this.head] = variable.index;
                this.nextIndices[this.head] = -1;
                variable.mode++;
                variable.addLink(this.owner);
                this.size++;
                if (!this.full) {
                    this.tail++;
                    int[] iArr = this.variableIds;
                    if (this.tail >= iArr.length) {
                        this.full = true;
                        this.tail = iArr.length - 1;
                        return;
                    }
                    return;
                }
                return;
            }
            int i2 = -1;
            int i3 = 0;
            // Because the list is ascending, i2, the last slot with a smaller index, is also the
            // predecessor needed to unlink a matching entry.
            while (i != -1 && i3 < this.size) {
                int[] iArr2 = this.variableIds;
                int i4 = iArr2[i];
                int i5 = variable.index;
                if (i4 == i5) {
                    float[] fArr = this.values;
                    float f = fArr[i] + value;
                    float f2 = epsilon;
                    if (f > (-f2) && f < f2) {
                        f = 0.0f;
                    }
                    fArr[i] = f;
                    if (fArr[i] == 0.0f) {
                        if (i == this.head) {
                            this.head = this.nextIndices[i];
                        } else {
                            int[] iArr3 = this.nextIndices;
                            iArr3[i2] = iArr3[i];
                        }
                        if (z) {
                            variable.removeLink(this.owner);
                        }
                        if (this.full) {
                            this.tail = i;
                        }
                        variable.mode--;
                        this.size--;
                        return;
                    }
                    return;
                }
                if (iArr2[i] < i5) {
                    i2 = i;
                }
                i = this.nextIndices[i];
                i3++;
            }
            int i6 = this.tail + 1;
            if (this.full) {
                int[] iArr4 = this.variableIds;
                if (iArr4[this.tail] != -1) {
                    i6 = iArr4.length;
                } else {
                    i6 = this.tail;
                }
            }
            int[] iArr5 = this.variableIds;
            if (i6 >= iArr5.length && this.size < iArr5.length) {
                int i7 = 0;
                while (true) {
                    int[] iArr6 = this.variableIds;
                    if (i7 >= iArr6.length) {
                        break;
                    }
                    if (iArr6[i7] == -1) {
                        i6 = i7;
                        break;
                    }
                    i7++;
                }
            }
            if (i6 >= this.variableIds.length) {
                i6 = this.variableIds.length;
                this.capacity *= 2;
                this.full = false;
                this.tail = i6 - 1;
                this.values = Arrays.copyOf(this.values, this.capacity);
                this.variableIds = Arrays.copyOf(this.variableIds, this.capacity);
                this.nextIndices = Arrays.copyOf(this.nextIndices, this.capacity);
            }
            this.variableIds[i6] = variable.index;
            this.values[i6] = value;
            if (i2 != -1) {
                this.nextIndices[i6] = this.nextIndices[i2];
                this.nextIndices[i2] = i6;
            } else {
                this.nextIndices[i6] = this.head;
                this.head = i6;
            }
            variable.mode++;
            variable.addLink(this.owner);
            this.size++;
            if (!this.full) {
                this.tail++;
            }
            if (this.tail >= this.variableIds.length) {
                this.full = true;
                this.tail = this.variableIds.length - 1;
            }
        }
    }

    /**
     * Removes the variable and returns its old coefficient, or 0 when absent. The slot gets id -1;
     * when full, tail points at it, so the next insertion reuses it. z decides whether the owner
     * link is dropped; mode drops either way. pendingVariable is cleared when it is this variable.
     */
    @Override
    public final float getScore(GraphNode variable, boolean z) {
        if (this.pendingVariable == variable) {
            this.pendingVariable = null;
        }
        int i = this.head;
        if (i == -1) {
            return 0.0f;
        }
        int i2 = 0;
        int i3 = -1;
        while (true) {
            if (i == -1 || i2 >= this.size) {
                return 0.0f;
            }
            if (this.variableIds[i] == variable.index) {
                if (i == this.head) {
                    this.head = this.nextIndices[i];
                } else {
                    int[] iArr = this.nextIndices;
                    iArr[i3] = iArr[i];
                }
                if (z) {
                    variable.removeLink(this.owner);
                }
                variable.mode--;
                this.size--;
                this.variableIds[i] = -1;
                if (this.full) {
                    this.tail = i;
                }
                return this.values[i];
            }
            i3 = i;
            i = this.nextIndices[i];
            i2++;
        }
    }

    /**
     * Returns the j-th variable in ascending index order through variableCache, or null when j is
     * out of range.
     */
    @Override
    public GraphNode getItem(int j) {
        int i = this.head;
        int i2 = 0;
        while (true) {
            if (i == -1 || i2 >= this.size) {
                break;
            }
            if (i2 == j) {
                return this.variableCache.variables[this.variableIds[i]];
            }
            i = this.nextIndices[i];
            i2++;
        }
        return null;
    }

    /**
     * Divides each coefficient by f in place; f of 0 gives infinities or NaN under float rules,
     * and no entry is removed however small it gets.
     */
    @Override
    public void trimTo(float f) {
        int i = this.head;
        for (int i2 = 0; i != -1 && i2 < this.size; i2++) {
            float[] fArr = this.values;
            fArr[i] = fArr[i] / f;
            i = this.nextIndices[i];
        }
    }

    /**
     * Negates each coefficient in place; order and links stay as they are.
     */
    @Override
    public void compact() {
        int i = this.head;
        for (int i2 = 0; i != -1 && i2 < this.size; i2++) {
            float[] fArr = this.values;
            fArr[i] = fArr[i] * (-1.0f);
            i = this.nextIndices[i];
        }
    }

    /**
     * Lists entries in order as " -> value : variable"; an empty list gives an empty string.
     */
    @Override
    public String toString() {
        int i = this.head;
        String str = "";
        for (int i2 = 0; i != -1 && i2 < this.size; i2++) {
            String str2 = (str + " -> ") + this.values[i] + " : ";
            StringBuilder sb = new StringBuilder();
            sb.append(str2);
            int i3 = this.variableIds[i];
            VariableCache cache = this.variableCache;
            sb.append(cache.variables[i3]);
            str = sb.toString();
            i = this.nextIndices[i];
        }
        return str;
    }

    @Override
    public int size() {
        return this.size;
    }
}
