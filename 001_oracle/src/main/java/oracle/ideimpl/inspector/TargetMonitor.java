package oracle.ideimpl.inspector;

import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import oracle.ide.cmd.RenameMessage;
import oracle.ide.model.Locatable;
import oracle.ide.model.Observer;
import oracle.ide.model.Subject;
import oracle.ide.model.UpdateMessage;

/**
 * Inspector's observer for the target of its displayed UI.
 */
final class TargetMonitor implements Observer {
  private void initLists() {
    targets = new ArrayList<Subject>();
    hotTargets = new ArrayList<Subject>();
  }

  /**
   * The window is fixed here; both lists start empty, so isMonitoring is false until a subject is
   * monitored.
   */
  TargetMonitor(InspectorWindowImpl wnd) {
    super();
    initLists();
    this.inspectorWindow = wnd;
  }

  /**
   * Clears the list of targets and reset the title.
   */
  void reset() {
    // Detaching from both lists before clearing them stops this observer receiving updates from
    // subjects it no longer tracks.
    for (Subject s : targets) {
      s.detach(this);
    }
    targets.clear();
    for (Subject s : hotTargets) {
      s.detach(this);
    }
    hotTargets.clear();
    title = null;
  }

  String title() {
    return title;
  }

  void title(String title) {
    this.title = title;
  }

  boolean isMonitoring() {
    return targets.size() > 0 || hotTargets.size() > 0;
  }

  void monitor(Subject target) {
    monitor(target, false);
  }

  /**
   * With restore, the target moves from targets into hotTargets, so it sits in only one list.
   * Without restore, a target already in hotTargets stays only there.
   */
  void monitor(Subject target, boolean restore) {
    if (target == null) {
      return;
    }

    if (restore) {
      if (targets.contains(target)) {
        targets.remove(target);
      }

      if (!hotTargets.contains(target)) {
        hotTargets.add(target);
      }
    }
    else if (!hotTargets.contains(target)) {
      targets.add(target);
    }

    if (target != null) {
      target.attach(this);
    }
  }

  /**
   * On a rename, the subject is taken from the first added object, else the renamed node, else the
   * context. The old URL comes from the first modified object, if there is one.
   */
  public void update(Object context, UpdateMessage msg) {
    if (msg.getMessageID() == UpdateMessage.OBJECT_RENAMED) {
      Subject subject = null;
      // Old URL might be needed when the message reflects only a notification
      // that a URL has been changed, and not an actual URL-rename message.
      URL oldURL = null;
      List instancesToAdd = msg.getAddObjects();
      if (!instancesToAdd.isEmpty()) {
        subject = (Subject)instancesToAdd.get(0);
      }
      else {
        subject = RenameMessage.getRenamedNode(msg);
        if (subject != null) {
          // It is possible that the list of added objects is empty and we get
          // here because a node has been renamed. Renaming a node causes its
          // URL to also change, but does so silently. When such a node has an
          // associated inspector window the following code will get the new URL
          // and then at least be able to clear any cached entry for the
          // changed node in inspector URL table, if such exists.
          try {
            // An empty modify list or a non-URL element throws here, leaving oldURL null so the
            // URL table is left alone.
            oldURL = (URL)msg.getModifyObjects().get(0);
          } catch (Exception error) {
          }
        }
        else {
          subject = (Subject)context;
          try {
            oldURL = (URL)msg.getModifyObjects().get(0);
          } catch (Exception error) {
          }
        }
      }

      if (oldURL != null && subject instanceof Locatable) {
        URL newURL = ((Locatable)subject).getURL();
        if (newURL != oldURL && !newURL.equals(oldURL)) {
          inspectorWindow.updateURL(newURL, oldURL);
        }
      }

      // Swaps the old context for the renamed subject, so later updates come from the renamed
      // subject.
      if (!targets.contains(subject)) {
        targets.remove(context);
        monitor(subject);
      }

      if (inspectorWindow.isVisible()) {
        inspectorWindow.restorePinTarget(false);
      }
    }
    else if (msg.getMessageID() != UpdateMessage.OBJECT_CLOSING) {
      if (msg.getMessageID() == UpdateMessage.OBJECT_CLOSED) {
        // URLs and pin targets are disposed before reset detaches from the subjects, and the
        // window is cleared last.
        inspectorWindow.disposeURLs();
        inspectorWindow.clearPinTargets();
        reset();
        inspectorWindow.clear();
      }
      else if (inspectorWindow.isVisible()) {
        // Other messages restore the pin only when they come from a hot (restored) target.
        if (hotTargets.contains(context)) {
          inspectorWindow.restorePinTarget(false);
        }
      }
    }
  } // update

  private List<Subject> targets;
  private List<Subject> hotTargets;
  private final InspectorWindowImpl inspectorWindow;
  private String title;
}
