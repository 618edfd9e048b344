/*
 * Holds a name, a description and a sort order, and doubles as a Comparator that sorts items by
 * ascending order. compare ignores the receiver's own fields.
 */
package app.model;

import java.util.Comparator;

public class OrderedItem implements Comparator<OrderedItem> {
  private int order;

  public int getOrder() {
    return order;
  }

  /**
   * Returns 0 for equal orders, so ties are ordered consistently regardless of argument order.
   */
  @Override
  public int compare(OrderedItem m1, OrderedItem m2) {
    // Plain comparisons rather than subtracting the orders avoid int overflow. For example, orders
    // 3 and 5 return -1, so 3 sorts first.
    if (m1.getOrder() > m2.getOrder()) {
      return 1;
    } else if (m1.getOrder() < m2.getOrder()) {
      return -1;
    }
    return 0;
  }

  public void setOrder(int order) {
    this.order = order;
  }

  public void setName(String name) {
    this.name = name;
  }

  public String getName() {
    return name;
  }

  private String name;
  private String description;

  public void setDescription(String description) {
    this.description = description;
  }

  public String getDescription() {
    return description;
  }
}
