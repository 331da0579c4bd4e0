/*
 * Holds state for two roles, picked by the constructor. From a RouteSpec it copies the keys into a
 * String array and both value lists into double arrays, and sizes an int array with a counter at
 * 0. From a RouteGraph it keeps the graph and a RouteTable of nodes keyed by id, and answers
 * lookups by route string, by id, or by deep link. Where a search recurses into a child or parent
 * graph it passes lastVisited, so a search never goes back into the graph it came from.
 */
package navigation;

import route.RouteGraph;
import route.RouteNode;
import route.RouteResult;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import collection.RouteSequence;
import collection.RouteTable;

import deeplink.RouteContext;

import spec.RouteSpec;

import lists.ListUtils;
import sequence.Sequences;
import text.Strings;

public final class RouteResolver {
    public final Object primary;
    public final Cloneable store;
    public Serializable secondary;
    public Serializable slots;
    public int count;

    /**
     * A null in either value list throws NullPointerException on unboxing; slots gets one entry
     * per value.
     */
    public RouteResolver(RouteSpec spec) {
        ArrayList values = spec.values;
        int size = values.size();
        String[] keys = new String[size];
        this.primary = (String[]) spec.keys.toArray(keys);
        int valueCount = values.size();
        double[] valueArray = new double[valueCount];
        for (int i = 0; i < valueCount; i++) {
            valueArray[i] = (Double) values.get(i);
        }
        this.store = valueArray;
        List otherValues = spec.otherValues;
        int otherCount = otherValues.size();
        double[] otherArray = new double[otherCount];
        for (int i = 0; i < otherCount; i++) {
            otherArray[i] = (Double) otherValues.get(i);
        }
        secondary = otherArray;
        slots = new int[size];
        count = 0;
    }

    public RouteResolver(RouteGraph routeGraph) {
        primary = routeGraph;
        store = new RouteTable(0);
    }

    /**
     * Scans the table in order and returns the first node whose route equals route (Strings.equals
     * with false) or whose matchRoute gives a non-null result. Otherwise, when searchParents is
     * set and route is not blank, it asks the parent graph, which climbs further in turn; the
     * search ends with null at a graph that has no parent.
     */
    public final RouteNode findNode(String route, boolean searchParents) {
        RouteTable nodes = (RouteTable) this.store;
        Iterator iterator = Sequences.asSequence(new RouteSequence(0, nodes)).iterator();
        RouteNode found = null;
        while (iterator.hasNext()) {
            RouteNode node = (RouteNode) iterator.next();
            if (Strings.equals(node.impl.route, route, false) || node.impl.matchRoute(route) != null) {
                found = node;
                break;
            }
        }
        if (found != null) {
            return found;
        }
        if (searchParents) {
            RouteGraph parent = ((RouteGraph) primary).parent;
            if (parent != null) {
                RouteResolver parentResolver = parent.resolver;
                // A blank route never matches anything in the parent graph.
                if (!Strings.isBlank(route)) {
                    return parentResolver.findNode(route, true);
                }
            }
        }
        return null;
    }

    /**
     * Lookup order is the direct table entry, then each child RouteGraph other than lastVisited
     * (with this graph passed as lastVisited), then the parent with this graph as lastVisited.
     * When match is given, a direct hit only counts if it equals match and has the same parent.
     */
    public final RouteNode findNodeById(int id, RouteGraph lastVisited, RouteNode match, boolean searchChildren) {
        RouteTable nodes = (RouteTable) this.store;
        RouteNode found = (RouteNode) nodes.get(id);
        RouteNode result = null;
        if (match != null) {
            if (Objects.equals(found, match) && Objects.equals(found.parent, match.parent)) {
                return found;
            }
            found = null;
        } else if (found != null) {
            return found;
        }
        Object graph = this.primary;
        if (searchChildren) {
            Iterator iterator = Sequences.asSequence(new RouteSequence(0, nodes)).iterator();
            // Stops at the first child graph that returns a node; if the children run out, found
            // ends as null.
            do {
                if (!iterator.hasNext()) {
                    found = null;
                    break;
                }
                RouteNode child = (RouteNode) iterator.next();
                if (child instanceof RouteGraph && !Objects.equals(child, lastVisited)) {
                    found = ((RouteGraph) child).findNodeById(id, (RouteGraph) graph, match, true);
                } else {
                    found = null;
                }
            } while (found == null);
        }
        if (found == null) {
            RouteGraph owner = (RouteGraph) graph;
            RouteGraph parent = owner.parent;
            if (parent != null && !Objects.equals(parent, lastVisited)) {
                result = owner.parent.findNodeById(id, owner, match, searchChildren);
            }
        } else {
            result = found;
        }
        return result;
    }

    /**
     * Collects matchDeepLink results from every child except lastVisited and keeps the best by
     * ListUtils.maxOrNull. It then compares that with bestMatch and, when searchParent is set and
     * the parent is not lastVisited, with the parent's match that excludes this graph. It returns
     * the best of these, or null.
     */
    public final RouteResult matchDeepLink(RouteResult bestMatch, RouteContext request, boolean searchParent, RouteGraph lastVisited) {
        RouteGraph graph = (RouteGraph) this.primary;
        ArrayList list = new ArrayList<>();
        Iterator iterator = graph.iterator();
        while (iterator.hasNext()) {
            RouteNode child = (RouteNode) iterator.next();
            RouteResult match = null;
            if (!Objects.equals(child, lastVisited)) {
                match = child.matchDeepLink(request);
            }
            if (match != null) {
                list.add(match);
            }
        }
        RouteResult bestChildMatch = (RouteResult) ListUtils.maxOrNull(list);
        RouteGraph parent = graph.parent;
        RouteResult[] matches = {
            bestMatch,
            bestChildMatch,
            parent != null && searchParent && !Objects.equals(parent, lastVisited) ? parent.matchDeepLinkExcluding(request, graph) : null
        };
        ArrayList list1 = new ArrayList<>();
        // Null candidates are dropped before comparison, so an absent match can never be chosen.
        for (int i = 0; i < 3; i++) {
            RouteResult candidate = matches[i];
            if (candidate != null) {
                list1.add(candidate);
            }
        }
        return (RouteResult) ListUtils.maxOrNull(list1);
    }
}
