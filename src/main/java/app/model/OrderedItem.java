package app.model;

import java.util.Comparator;

public class OrderedItem implements Comparator<OrderedItem> {
  private int order;

  public int getOrder() {
    return order;
  }

  /**
   * Never returns 0: equal orders give -1, so the result for ties depends on argument order.
   */
  @Override
  public int compare(OrderedItem m1, OrderedItem m2) {
    if (m1.getOrder() > m2.getOrder()) {
      return 1;
    } else {
      return -1;
    }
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
