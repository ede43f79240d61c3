/*
 * Classifies the hops of an offered solution and maps hops and public transport types to resource
 * ids. Each public method only forwards to a private one. Hop colors come from ColorIds and
 * transport-type values from DimenIds, both chosen by a switch over PublicTransportType.
 */
package app.booking;

import app.dimens.DimenIds;
import app.resources2.ColorIds;
import com.dormeria.lib.api.models.ApiOfferedSolution;
import com.dormeria.lib.api.models.ApiOfferedSolution.Hop;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import transport.PublicTransportType;

public final class OfferedSolutionHelpersKt {
  public static final int getHopLabelRes(Hop hop) {
    return resolveHopLabel(hop);
  }

  public static final Hop findSoleDrtHop(ApiOfferedSolution solution) {
    return resolveSoleDrtHop(solution);
  }

  public static final boolean isFullyServiceable(ApiOfferedSolution solution) {
    return checkFullyServiceable(solution);
  }

  public static final boolean isWalkHop(Hop hop) {
    return checkWalkHop(hop);
  }

  public static final int getTransportIconRes(PublicTransportType type) {
    return resolveTransportIcon(type);
  }

  /**
   * Public transport hops take the color of their transport type, falling back to colorExtraC when
   * the details or the type are missing; every other mode gets colorBaseT.
   */
  private static final int resolveHopLabel(Hop hop) {
    if (hop.getType() == Hop.TransportMode.PUBLIC_TRANSPORT) {
      Hop.Details details = hop.getDetails();
      PublicTransportType type = details == null ? null : details.getPublicTransportType();
      return type != null ? resolveTransportLabel(type) : ColorIds.colorExtraC;
    }

    return ColorIds.colorBaseT;
  }

  /**
   * Walk hops are dropped first, then the first DRT hop among the rest is kept only if it is the
   * sole remaining hop. For example, WALK, DRT, WALK leaves one hop, so the DRT hop is returned,
   * while WALK, DRT, BUS leaves two, so the result is null. A null solution or null hop list also
   * gives null.
   */
  private static final Hop resolveSoleDrtHop(ApiOfferedSolution solution) {
    Hop drtHop = null;
    List<Hop> hops = solution == null ? null : solution.getHops();
    List<Hop> filtered;
    if (hops == null) {
      filtered = null;
    } else {
      filtered = new ArrayList<>();
      for (Hop walker : hops) {
        if (walker.getType() != Hop.TransportMode.WALK) {
          filtered.add(walker);
        }
      }
    }
    Hop distanceHop;
    if (filtered != null) {
      List<Hop> list = filtered;
      Iterator iterator = list.iterator();
      while (true) {
        if (iterator.hasNext()) {
          Object element = iterator.next();
          Hop hop = (Hop) element;
          if (hop.getType() == Hop.TransportMode.DRT) {
            drtHop = (Hop) element;
            break;
          }
          continue;
        }
        break;
      }
      distanceHop = drtHop;
    } else {
      distanceHop = null;
    }
    List<Hop> chain = filtered;
    if (chain != null && chain.size() == 1) {
      return distanceHop;
    }
    return null;
  }

  /**
   * A null solution or hop list counts as not serviceable and an empty list as serviceable;
   * otherwise the first DRT or UNSUPPORTED hop makes the result false.
   */
  private static final boolean checkFullyServiceable(ApiOfferedSolution $this$isFullyServiceable) {
    List<Hop> hops = $this$isFullyServiceable == null ? null : $this$isFullyServiceable.getHops();
    if (hops == null) {
      return false;
    }
    if (hops instanceof Collection && ((Collection) hops).isEmpty()) {
      return true;
    }
    for (Iterator walker = hops.iterator(); walker.hasNext();) {
      Object element = walker.next();
      Hop hop = (Hop) element;
      if (hop.getType() == Hop.TransportMode.DRT) return false;
      if (hop.getType() == Hop.TransportMode.UNSUPPORTED) return false;
    }
    return true;
  }

  private static final boolean checkWalkHop(Hop $this$isWalkHop) {
    return $this$isWalkHop.getType() == Hop.TransportMode.WALK;
  }

  /**
   * Called here only with a non-null type; tram, bus, underground and the two train types get
   * distinct colors, and any other type shares colorExtraC.
   */
  private static final int resolveTransportLabel(PublicTransportType $this$transportLabel) {
    return switch ($this$transportLabel) {
      case TRAM -> ColorIds.colorExtraF;
      case BUS -> ColorIds.colorExtraB;
      case TRAIN_SUBURBAN_TRAIN -> ColorIds.colorExtraE;
      case TRAIN_REGIONAL -> ColorIds.colorExtraD;
      case UNDERGROUND -> ColorIds.colorExtraG;
      default -> ColorIds.colorExtraC;
    };
  }

  /**
   * The type must be non-null, since a switch on a null enum throws NullPointerException; types
   * without their own case map to spacingSmall.
   */
  private static final int resolveTransportIcon(PublicTransportType $this$transportIcon) {
    return switch ($this$transportIcon) {
      case TRAM -> DimenIds.radiusSmall;
      case BUS -> DimenIds.spacingMedium;
      case TRAIN_SUBURBAN_TRAIN -> DimenIds.spacingXLarge;
      case TRAIN_REGIONAL -> DimenIds.spacingLarge;
      case UNDERGROUND -> DimenIds.radiusMedium;
      default -> DimenIds.spacingSmall;
    };
  }
}
