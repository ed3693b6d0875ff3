/*
 * Walks a chain of LayoutWidgets from head along one orientation and records summary data: counts
 * of widgets and visible widgets, summed sizes and margins, total weight, the match-constraint
 * widgets, and flags that mark the chain as not simple. The walk also rewrites each widget's
 * nextChainWidgets and nextMatchWidgets slots for this orientation, which links the chain and its
 * match widgets into forward lists. compute is the entry point and runs the walk at most once,
 * because every counter accumulates.
 */
package com.norlavel.sign;

import java.util.ArrayList;

public class ChainRun {
    protected LayoutWidget firstMatchWidget;
    protected LayoutWidget lastMatchWidget;
    protected float totalWeight = 0.0F;
    int visibleCount;
    int totalSize;
    protected ArrayList<LayoutWidget> matchWidgets;
    protected int widgetCount;
    /**
     * Sums only the start and end margins of visible widgets and never their lengths.
     */
    int totalSizeWithMargins;
    protected boolean hasNegativeWeight;
    protected int matchCount;
    protected boolean hasPositiveWeight;
    protected boolean hasBothWeights;
    protected boolean hasBias;
    protected LayoutWidget firstVisibleWidget;
    protected LayoutWidget lastWidget;
    private int orientation;
    boolean isSimple;
    private boolean rtl;
    protected LayoutWidget head;
    private boolean computed;
    protected LayoutWidget lastVisibleWidget;
    protected LayoutWidget firstWidget;

    public ChainRun(LayoutWidget widget, int orientation, boolean rtl) {
        head = widget;
        this.orientation = orientation;
        this.rtl = rtl;
    }

    //从头部开始遍历链条，统计尺寸、权重和匹配约束的控件
    private void computeChain() {
        // anchors[offset] is the start side and anchors[offset + 1] the end side for this
        // orientation, so orientation 1 uses anchors 2 and 3.
        int offset = this.orientation * 2;
        LayoutWidget widget = this.head;
        LayoutWidget lastWidget = widget;
        this.isSimple = true;
        boolean bre = false;
        while (!bre) {
            this.widgetCount++;
            // Both slots are cleared before any link is written, so links left over from an
            // earlier walk do not survive; a slot is set again only when the walk reaches the next
            // widget.
            widget.nextChainWidgets[this.orientation] = null;
            widget.nextMatchWidgets[this.orientation] = null;
            // A widget with visibility 8 still counts in widgetCount and keeps its chain link, but
            // it adds nothing to sizes, weights or match lists.
            if (widget.getVisibility() != 8) {
                //如果view是可见的
                this.visibleCount++;
                DimensionBehaviour dimensionBehaviour = widget.getDimensionBehaviour(this.orientation);
                if (dimensionBehaviour != DimensionBehaviour.MATCH_CONSTRAINT) {
                    this.totalSize += widget.getLength(this.orientation);
                }

                // Worked example: two visible fixed widgets of lengths 100 and 50 with margins of
                // 8 on each side give 100+16+50+16 = 182 here, and 166 after the outer margins are
                // removed below.
                this.totalSize += widget.anchors[offset].getMargin();
                this.totalSize += widget.anchors[offset + 1].getMargin();
                this.totalSizeWithMargins += widget.anchors[offset].getMargin();
                this.totalSizeWithMargins += widget.anchors[offset + 1].getMargin();
                if (this.firstWidget == null) {
                    this.firstWidget = widget;
                }

                this.lastVisibleWidget = widget;
                if (widget.dimensionBehaviours[this.orientation] == DimensionBehaviour.MATCH_CONSTRAINT) {
                    int matchConstraintDefault = widget.matchConstraintDefaults[this.orientation];
                    // matchCount takes defaults 0, 3 and 2, but matchWidgets admits only 0 and 3
                    // through isMatchConstrained. A default-2 widget is therefore counted and
                    // linked into nextMatchWidgets without joining the list.
                    if (matchConstraintDefault == 0 || matchConstraintDefault == 3 || matchConstraintDefault == 2) {
                        ++this.matchCount;
                        float weight = widget.weights[this.orientation];
                        // Only positive weights add to totalWeight. A weight of exactly 0 adds
                        // nothing, yet it still sets hasPositiveWeight below.
                        if (weight > 0.0F) {
                            this.totalWeight += widget.weights[this.orientation];
                        }

                        if (isMatchConstrained(widget, this.orientation)) {
                            if (weight < 0.0F) {
                                this.hasNegativeWeight = true;
                            } else {
                                this.hasPositiveWeight = true;
                            }

                            if (this.matchWidgets == null) {
                                this.matchWidgets = new ArrayList<>();
                            }

                            this.matchWidgets.add(widget);
                        }

                        if (this.firstMatchWidget == null) {
                            this.firstMatchWidget = widget;
                        }

                        // Links the previous match widget to this one, which builds a forward list
                        // that starts at firstMatchWidget.
                        if (this.lastMatchWidget != null) {
                            this.lastMatchWidget.nextMatchWidgets[this.orientation] = widget;
                        }

                        this.lastMatchWidget = widget;
                    }

                    // Any match-constraint widget, whatever its default, clears isSimple if it has
                    // a non-zero default, min or max on this axis.
                    if (this.orientation == 0) {
                        if (widget.matchDefaultWidth != 0) {
                            this.isSimple = false;
                        } else if (widget.matchMinWidth != 0 || widget.matchMaxWidth != 0) {
                            this.isSimple = false;
                        }
                    } else if (widget.matchDefaultHeight != 0) {
                        this.isSimple = false;
                    } else if (widget.matchMinHeight != 0 || widget.matchMaxHeight != 0) {
                        this.isSimple = false;
                    }

                    if (widget.dimensionRatio != 0.0F) {
                        this.isSimple = false;
                        this.hasBias = true;
                    }
                }
            }

            // On the first pass lastWidget and widget are both head, so no self-link is written.
            if (lastWidget != widget) {
                lastWidget.nextChainWidgets[this.orientation] = widget;
            }

            LayoutWidget next = null;
            WidgetAnchor endAnchor = widget.anchors[offset + 1].target;
            // A neighbour joins the chain only when the link runs both ways: this widget's end
            // anchor targets it, and its start anchor targets this widget back. A one-way link
            // ends the walk.
            if (endAnchor != null) {
                LayoutWidget nextWidget = endAnchor.owner;
                if (nextWidget.anchors[offset].target != null && nextWidget.anchors[offset].target.owner == widget) {
                    next = nextWidget;
                }
            }

            if (next == null) {
                //最后一个元素指向自身
                next = widget;
                bre = true;
            }

            lastWidget = widget;
            widget = next;
        }

        // Removes the outer margins of the first and last visible widgets, so only the gaps inside
        // the chain stay in totalSize.
        if (this.firstWidget != null) {
            this.totalSize -= this.firstWidget.anchors[offset].getMargin();
        }

        if (this.lastVisibleWidget != null) {
            this.totalSize -= this.lastVisibleWidget.anchors[offset + 1].getMargin();
        }

        // After the loop, widget is the last widget reached, whether visible or not.
        this.lastWidget = widget;
        // For a horizontal chain with rtl set, firstVisibleWidget is the chain's last widget; in
        // every other case it is head. Neither case checks visibility.
        if (this.orientation == 0 && this.rtl) {
            this.firstVisibleWidget = widget;
        } else {
            this.firstVisibleWidget = this.head;
        }

        this.hasBothWeights = this.hasPositiveWeight && this.hasNegativeWeight;
    }

    public void compute() {
        // The guard matters because computeChain only adds to counters and never resets them; a
        // second walk would double every total.
        if (!this.computed) {
            this.computeChain();
        }

        this.computed = true;
    }

    /**
     * True only for a visible MATCH_CONSTRAINT widget whose default on this axis is 0 or 3.
     */
    private static boolean isMatchConstrained(LayoutWidget widget, int orientation) {
        if (widget.getVisibility() == 8) {
            return false;
        } else {
            DimensionBehaviour dimensionBehaviour = widget.dimensionBehaviours[orientation];
            if (dimensionBehaviour == DimensionBehaviour.MATCH_CONSTRAINT) {
                int matchConstraintDefault = widget.matchConstraintDefaults[orientation];
                return matchConstraintDefault == 0 || matchConstraintDefault == 3;
            } else {
                return false;
            }
        }
    }
}
