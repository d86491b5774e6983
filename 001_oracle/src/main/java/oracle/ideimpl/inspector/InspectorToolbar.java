/*
 * Toolbar for inspector windows. Once its layout is sealed, it sends components added or removed
 * to a nested toolbar instead of itself, so later buttons land in one container and the sealed
 * layout is kept. removeAll clears both the toolbar and the nested one. An AutoExpandListener
 * added as a mouse listener is also attached to the nested toolbar and the glue. Its mouse and
 * motion copies there are removed separately, by the matching remove call.
 */
package oracle.ideimpl.inspector;

import java.awt.Component;
import java.awt.event.MouseListener;
import java.awt.event.MouseMotionListener;

import javax.swing.Box;

import oracle.ide.controls.Toolbar;
import oracle.ideimpl.docking.AutoExpandListener;

/**
 * The toolbar specialised for use in InspectorWindow instances.
 */
final class InspectorToolbar extends Toolbar {

    {
        // Instance initializers run after the superclass constructor, so the nested toolbar and
        // glue exist before any later add call reaches the overridden add.
        initFields();
    }

    Toolbar customToolbarButtonsContainer;
    Component horizontalGlue;
    AutoExpandListener autoExpandListener;

    /**
     * While true, add and remove are redirected to the nested toolbar; a new toolbar starts
     * unsealed.
     */
    private boolean layoutSealed;

    private void initFields() {
        customToolbarButtonsContainer = new Toolbar();
        horizontalGlue = Box.createHorizontalGlue();
    }

    void unsealLayout() {
        layoutSealed = false;
    }

    void sealLayout() {
        layoutSealed = true;
    }

    @Override
    public Component add(Component comp) {
        // The nested toolbar itself is still added here directly, so it can be placed in the
        // layout after sealing.
        if (layoutSealed && customToolbarButtonsContainer != comp) {
            return customToolbarButtonsContainer.add(comp);
        }
        return super.add(comp);
    }

    @Override
    public void removeAll() {
        super.removeAll();
        customToolbarButtonsContainer.removeAll();
    }

    @Override
    public void remove(Component comp) {
        // While sealed, remove acts only on the nested toolbar, in line with add.
        if(layoutSealed) {
            customToolbarButtonsContainer.remove(comp);
        } else {
            super.remove(comp);
        }
    }

    @Override
    public synchronized void addMouseListener(MouseListener l) {
        updateAutoExpandListener(l);
        super.addMouseListener(l);
    }

    private void updateAutoExpandListener(MouseListener l) {
        // Only an AutoExpandListener is remembered and mirrored, as both mouse and motion
        // listener, onto the container and the glue, so pointer activity over them triggers
        // auto-expand too.

        // avoid cast exception
        if (!(l instanceof AutoExpandListener)) {
            return;
        }

        // A later listener replaces the remembered one, but copies of earlier listeners stay
        // attached to the nested toolbar and glue.
        autoExpandListener = (AutoExpandListener)l;
        addAutoExpandListenerTo(customToolbarButtonsContainer, horizontalGlue);
    }

    private void addAutoExpandListenerTo(Component ... components) {
        for (Component c : components) {
            c.addMouseListener(autoExpandListener);
            c.addMouseMotionListener(autoExpandListener);
        }
    }

    @Override
    public synchronized void removeMouseListener(MouseListener l) {
        super.removeMouseListener(l);
        // Only the mouse-listener copy is detached here; the motion-listener copy goes only when
        // removeMouseMotionListener gets the same listener.
        if (l == autoExpandListener) {
            removeAutoExpandListenerAsMouseListenerFrom(customToolbarButtonsContainer, horizontalGlue);
        }
    }

    @Override
    public synchronized void removeMouseMotionListener(MouseMotionListener l) {
        super.removeMouseMotionListener(l);
        if (l == autoExpandListener) {
            removeAutoExpandListenerAsMouseMotionListenerFrom(customToolbarButtonsContainer, horizontalGlue);
        }
    }

    private void removeAutoExpandListenerAsMouseListenerFrom(Component... components) {
        for (Component c : components) {
            c.removeMouseListener(autoExpandListener);
        }
    }

    private void removeAutoExpandListenerAsMouseMotionListenerFrom(Component... components) {
        for (Component c : components) {
            c.removeMouseMotionListener(autoExpandListener);
        }
    }

    void addHorizontalGlue()
    {
        add(horizontalGlue);
    }

    @Override
    public void setPrimaryViewToolbar(boolean primaryViewToolbar)
    {
        // The flag is passed to the nested toolbar as well, so both carry the same setting.
        customToolbarButtonsContainer.setPrimaryViewToolbar(primaryViewToolbar);
        super.setPrimaryViewToolbar(primaryViewToolbar);
    }
}
